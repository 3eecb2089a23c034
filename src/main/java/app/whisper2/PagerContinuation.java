/*
 * Kotlin coroutine continuation for MediaPickerViewModel.sendItems: on resumption it stores the
 * resumed value in result, sets the sign bit of flags and calls sendItems again with itself.
 */
package app.whisper2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import app.util3.MediaEntry;

public final class PagerContinuation extends ContinuationImpl {
    public List source;
    public MediaEntry current;
    public Object result;
    public int flags;
    public final MediaPickerViewModel owner;

    public PagerContinuation(MediaPickerViewModel mediaPickerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaPickerViewModel;
    }

    @Override // hh.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.flags |= Integer.MIN_VALUE;
        // The first argument is null on this path; sendItems receives everything else through this
        // continuation.
        return this.owner.sendItems(null, this);
    }
}
