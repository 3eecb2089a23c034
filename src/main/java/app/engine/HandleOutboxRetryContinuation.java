/*
 * Suspend frame for OutboxProcessor.handleOutboxRetry. It keeps the client id, reason, error text,
 * attempt count and a step between suspensions.
 */
package app.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleOutboxRetryContinuation extends ContinuationImpl {
    public int label;
    public String clientId, reason, error;
    public Integer attempts;
    public int step;
    public Object result;
    public final OutboxProcessor processor;

    public HandleOutboxRetryContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and this frame is passed back in.
        this.label |= Integer.MIN_VALUE;
        return processor.handleOutboxRetry(null, null, null, null, this);
    }
}
