/*
 * Holds the saved state of a suspended PhotoUploader.executeWithRetry call: a failure, a function,
 * a string, the last result and the label. invokeSuspend stores the result, flags the label and
 * calls executeWithRetry again with this object.
 */
package app.whisper;

import app.retry.ApiResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class WhisperRepoContinuation extends ContinuationImpl {
    public String L$2;
    public Function1 L$1;
    public ApiResult.Failure L$0;
    public Object result;
    public int label;
    public final PhotoUploader this$0;

    public WhisperRepoContinuation(PhotoUploader photoUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = photoUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label so the resumed call continues instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the three other arguments, which leaves the fields above as the only
        // state the resumed call can draw on.
        return this.this$0.executeWithRetry(null, null, null, this);
    }
}
