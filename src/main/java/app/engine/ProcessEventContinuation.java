/*
 * Suspend frame for the static OutboxProcessor.processEvent. It keeps the repository, the event
 * being processed and its id between suspensions so work continues from label.
 */
package app.engine;

import app.sync4.EventOutboxEntity;
import app.sync4.SyncRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessEventContinuation extends ContinuationImpl {
    public int label;
    public SyncRepository repository;
    public EventOutboxEntity event;
    public String eventId;
    public Object result;
    public final OutboxProcessor processor;

    public ProcessEventContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming before it is passed back with the processor.
        this.label |= Integer.MIN_VALUE;
        return OutboxProcessor.processEvent(this.processor, null, null, this);
    }
}
