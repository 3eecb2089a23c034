/*
 * Stores the resumed value for WhisperRepository.fetchPost and re-enters that method with the sign
 * bit of seen set, marking the call as a resumption.
 */
package app.whisper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public Object resultState;
    public int seen;
    public final WhisperRepository this$0;

    public HandleContinuation(WhisperRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultState = result;
        this.seen |= Integer.MIN_VALUE;
        return this.this$0.fetchPost(null, this);
    }
}
