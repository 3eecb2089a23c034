/*
 * Holds the saved state of a suspended TransferStore.discardEntry run, keeping the target job
 * entity and event id across each suspension.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UndoEventContinuation extends ContinuationImpl {

    public MediaJobEntity undoTarget;
    public String eventId;
    public TransferStore outer;
    public int label;
    public Object result;
    public final TransferStore owner;

    public UndoEventContinuation(TransferStore transferStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = transferStore;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption; the entry argument is null, so discardEntry takes it
        // from these fields.
        this.label |= Integer.MIN_VALUE;
        return TransferStore.discardEntry(this.owner, null, this);
    }
}
