/*
 * Keeps the suspended state of WhisperRepository.toFailure, which is a source, a text, an
 * AudioFocusListener kind and the resumed value. It re-enters toFailure with the sign bit of seen
 * set.
 */
package app.whisper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RailSnapContinuation extends ContinuationImpl {
    public hf.n_2 sourceState;
    public String textState;
    public AudioFocusListener kindState;
    public Object hfResult;
    public int seen;
    public final WhisperRepository this$0;

    public RailSnapContinuation(WhisperRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.hfResult = result;
        this.seen |= Integer.MIN_VALUE;
        return this.this$0.toFailure(null, this, null);
    }
}
