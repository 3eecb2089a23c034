/*
 * On resume, invokeSuspend records the delivered value, sets the sign bit of label to mark the
 * call as a resume, and calls requeue again with a null first argument and this continuation.
 */
package app.inbox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for OutboxService.requeue; key keeps a string across the suspension.
 */
public final class ReadContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final OutboxService owner;

    public ReadContinuation(OutboxService outboxService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outboxService;
    }

    @Override // hh.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requeue(null, this);
    }
}
