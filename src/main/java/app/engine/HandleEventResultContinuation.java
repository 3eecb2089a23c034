/*
 * Suspend frame for OutboxProcessor.handleEventResult. It keeps the SyncRepository, the outbox
 * event, the verdict and the event id across suspensions so the method can continue from label.
 */
package app.engine;

import app.network.EventVerdictDto;

import app.sync4.EventOutboxEntity;
import app.sync4.SyncRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventResultContinuation extends ContinuationImpl {
    public int label;
    public SyncRepository repository;
    public EventOutboxEntity event;
    public EventVerdictDto verdict;
    public String eventId;
    public Object result;
    public final OutboxProcessor processor;

    public HandleEventResultContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with this frame, which the sign bit set above marks as resuming, and null in
        // place of every argument.
        return processor.handleEventResult(null, null, null, null, this);
    }
}
