/*
 * Stores the result and label of a suspended PhotoUploader.updateVisibility call and resumes that
 * call through invokeSuspend.
 */
package app.whisper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WhisperPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PhotoUploader this$0;

    public WhisperPageContinuation(PhotoUploader photoUploader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = photoUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label so the resumed call continues instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; the call is handed this object, which holds the stored result
        // and the flagged label.
        return this.this$0.updateVisibility(null, null, this);
    }
}
