/*
 * Suspend frame for OutboxProcessor.handleEventRetry. It keeps the repository, the event, its id,
 * the attempt count and a step across suspensions, so work resumes where label points.
 */
package app.engine;

import app.sync4.EventOutboxEntity;
import app.sync4.SyncRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventRetryContinuation extends ContinuationImpl {
    public int label;
    public SyncRepository repository;
    public EventOutboxEntity event;
    public String eventId;
    public Integer attempts;
    public int step;
    public Object result;
    public final OutboxProcessor processor;

    public HandleEventRetryContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes this frame; its sign bit marks a resume and not a fresh call.
        return processor.handleEventRetry(null, null, null, null, this);
    }
}
