/*
 * Suspend frame for OutboxProcessor.flushUnconfirmed. It keeps label, step and the last resumed
 * value, and invokeSuspend calls the method again with this frame.
 */
package app.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushUnconfirmedContinuation extends ContinuationImpl {
    public int label;
    public int step;
    public Object value;
    public final OutboxProcessor processor;

    public FlushUnconfirmedContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sign bit set: this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return processor.flushUnconfirmed(this);
    }
}
