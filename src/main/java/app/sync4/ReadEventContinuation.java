/*
 * Holds the saved state of a suspended TransferStore.advanceEntry run, keeping the job entity,
 * event id and name across each suspension.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadEventContinuation extends ContinuationImpl {

    public MediaJobEntity undoTarget;
    public String eventId;
    public String name;
    public TransferStore outer;
    public int label;
    public Object result;
    public final TransferStore owner;

    public ReadEventContinuation(TransferStore transferStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = transferStore;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption; both data arguments are null, so advanceEntry takes its
        // inputs from these fields.
        this.label |= Integer.MIN_VALUE;
        return TransferStore.advanceEntry(this.owner, null, null, this);
    }
}
