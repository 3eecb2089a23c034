/*
 * Holds the saved state of a suspended TransferStore.enforceByteLimit run; the fields keep its
 * locals, including a job entity and a timestamp, across each suspension.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactContinuation extends ContinuationImpl {
    public String label;
    public MediaJobEntity owner;
    public long timestampMs;
    public String name;
    public Object result;
    public TransferStore outer;
    public int labelBits;
    public String eventId;
    public final TransferStore store;

    public ReactContinuation(TransferStore transferStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = transferStore;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Here labelBits, not the String field label, is the state counter; its sign bit marks the
        // call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return TransferStore.enforceByteLimit(this.store, null, null, 0L, null, this);
    }
}
