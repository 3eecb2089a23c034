/*
 * On resume, invokeSuspend stores the delivered value in result, sets the sign bit of label so
 * markRead can tell a resume from a fresh call, and re-enters markRead with a null first argument
 * and this object.
 */
package app.inbox;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for OutboxService.markRead; entry keeps a Failure across the suspension
 * point.
 */
public final class LoadContinuation extends ContinuationImpl {
    public ApiResult.Failure entry;
    public Object result;
    public int label;
    public final OutboxService owner;

    public LoadContinuation(OutboxService outboxService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outboxService;
    }

    @Override // hh.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.markRead(null, this);
    }
}
