/*
 * Suspend frame for OutboxProcessor.drain. It holds a Mutex, a step counter and the last value
 * between suspensions, and invokeSuspend re-enters drain with this frame.
 */
package app.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrainContinuation extends ContinuationImpl {
    public int label;
    public kotlinx.coroutines.sync.Mutex flow;
    public int step;
    public Object value;
    public final OutboxProcessor processor;

    public DrainContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks this frame as resuming rather than new.
        this.label |= Integer.MIN_VALUE;
        return processor.drain(this);
    }
}
