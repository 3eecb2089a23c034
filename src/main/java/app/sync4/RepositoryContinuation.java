/*
 * Suspension frame for TransferStore2.enqueueItem, holding the offset, the pending outbox entity
 * and the repository across a suspension. Resuming calls enqueueItem with null and zero arguments
 * plus this object, so the saved fields are the only data carried over.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public long offset;
    public final TransferStore2 owner;
    public OutboxEntity pendingState;
    public Object result;
    public TransferStore2 repository;
    public int stateBits;

    public RepositoryContinuation(TransferStore2 transferStore2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = transferStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of stateBits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.enqueueItem(null, null, 0L, null, this);
    }
}
