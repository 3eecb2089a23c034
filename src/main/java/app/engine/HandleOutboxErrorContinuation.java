/*
 * Suspend frame for OutboxProcessor.handleOutboxError. It keeps the client id and the NetworkError
 * across suspensions, and invokeSuspend resumes the method with this frame.
 */
package app.engine;

import app.retry.NetworkError;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleOutboxErrorContinuation extends ContinuationImpl {
    public int label;
    public String clientId;
    public NetworkError error;
    public Object result;
    public final OutboxProcessor processor;

    public HandleOutboxErrorContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resuming.
        this.label |= Integer.MIN_VALUE;
        return processor.handleOutboxError(null, null, null, this);
    }
}
