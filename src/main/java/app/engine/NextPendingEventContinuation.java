/*
 * Suspend frame for the static OutboxProcessor.nextPendingEvent. It keeps the SyncRepository and
 * the last resumed value, and invokeSuspend hands the processor and this frame back.
 */
package app.engine;

import app.sync4.SyncRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NextPendingEventContinuation extends ContinuationImpl {
    public int label;
    public SyncRepository repository;
    public Object result;
    public final OutboxProcessor processor;

    public NextPendingEventContinuation(OutboxProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit set: this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return OutboxProcessor.nextPendingEvent(this.processor, null, this);
    }
}
