/*
 * Holds the suspended state of MediaPickerViewModel.fetchGallery between resumptions. On resume it
 * stores the result, sets the high bit of state, and calls fetchGallery again with itself as the
 * continuation.
 */
package app.whisper2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    /**
     * Set to the resumed value on each resumption, before fetchGallery is re-entered.
     */
    public Object result;
    public int state;
    public final MediaPickerViewModel this$0;
    public String tag;

    public StateContinuation(MediaPickerViewModel mediaPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        // The second argument is null on re-entry, and this continuation carries the saved state
        // and result.
        return MediaPickerViewModel.fetchGallery(this.this$0, null, this);
    }
}
