/*
 * invokeSuspend saves the delivered value, sets the sign bit of label to mark the call as a
 * resume, and re-enters failureReason with a null first argument and this continuation as the
 * second.
 */
package app.inbox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for OutboxService.failureReason; result holds the value delivered on resume.
 */
public final class ForwardContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OutboxService owner;

    public ForwardContinuation(OutboxService outboxService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outboxService;
    }

    @Override // hh.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.failureReason(null, this);
    }
}
