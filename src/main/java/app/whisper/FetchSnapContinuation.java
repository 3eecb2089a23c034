/*
 * Keeps the resumption state of WhisperRepository.loadFullWhisper, which is a WhisperRoot result,
 * an index and the last resumed value.
 */
package app.whisper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSnapContinuation extends ContinuationImpl {
    public WhisperRoot rootResult;
    public int indexState;
    public Object resultState;
    public int seen;
    public final WhisperRepository this$0;

    public FetchSnapContinuation(WhisperRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultState = result;
        // The sign bit flags a resumed call, so loadFullWhisper takes its state from this object
        // rather than from the null arguments.
        this.seen |= Integer.MIN_VALUE;
        return this.this$0.loadFullWhisper(null, null, null, 0, this);
    }
}
