/*
 * Suspend frame for OutboxProcessor.rejectEvent. It keeps the event and its id between
 * suspensions, and invokeSuspend calls the method again with this frame.
 */
package app.engine;

import app.sync4.EventOutboxEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RejectEventContinuation extends ContinuationImpl {
    public int label;
    public EventOutboxEntity event;
    public String eventId;
    public Object result;
    public final OutboxProcessor processor;

    public RejectEventContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit set: a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return processor.rejectEvent(null, null, null, this);
    }
}
