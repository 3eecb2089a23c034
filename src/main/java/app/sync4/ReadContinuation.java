/*
 * Saves the state of a suspended TransferStore.markEntryPending call, including the current job
 * and a next job. invokeSuspend stores the resumed value, flags label and re-enters
 * markEntryPending with this object and a null argument.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public MediaJobEntity nextJob;
    public Object result;
    public TransferStore store;
    public MediaJobEntity job;
    public int label;
    public final TransferStore this$0;

    public ReadContinuation(final TransferStore this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransferStore.markEntryPending(this.this$0, null, this);
    }
}
