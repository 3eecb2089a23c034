/*
 * Suspend frame for OutboxProcessor.handleOutboxResult. It keeps the outbox entry, the verdict and
 * the client id between suspensions, so the method continues from label with them.
 */
package app.engine;

import app.network.EventVerdictDto;

import app.sync4.OutboxEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleOutboxResultContinuation extends ContinuationImpl {
    public int label;
    public OutboxEntity outbox;
    public EventVerdictDto verdict;
    public String clientId;
    public Object result;
    public final OutboxProcessor processor;

    public HandleOutboxResultContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit set before re-entry marks this frame as resuming.
        this.label |= Integer.MIN_VALUE;
        return processor.handleOutboxResult(null, null, null, this);
    }
}
