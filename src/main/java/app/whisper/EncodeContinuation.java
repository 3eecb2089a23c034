/*
 * Carries the suspended state of WhisperRepository.uploadPartWithRetry across resumptions: the
 * bytes, chunk index, attempt count, encoder and fault state, text, and the last resumed value.
 */
package app.whisper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncodeContinuation extends ContinuationImpl {
    public byte[] bytesState;
    public int chunkIndex;
    public int attempt;
    public hf.o_2 encoderState;
    public PublishFault faultState;
    public Object resultState;
    public String textState;
    public int seen;
    public final WhisperRepository this$0;

    public EncodeContinuation(WhisperRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultState = result;
        // Setting the sign bit of seen marks this as a resumption, so the call reads its state
        // from this object instead of from the null arguments passed.
        this.seen |= Integer.MIN_VALUE;
        return WhisperRepository.uploadPartWithRetry(this.this$0, null, 0, null, this);
    }
}
