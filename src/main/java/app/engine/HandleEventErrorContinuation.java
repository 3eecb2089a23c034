/*
 * Suspend frame for OutboxProcessor.handleEventError. It keeps label and the last resumed value,
 * and invokeSuspend calls the method again with this frame and null arguments.
 */
package app.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventErrorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OutboxProcessor processor;

    public HandleEventErrorContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        return processor.handleEventError(null, null, null, null, this);
    }
}
