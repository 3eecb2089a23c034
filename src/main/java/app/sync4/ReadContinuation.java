package app.sync4;

/**
 * Holds job and nextJob for markEntryPending so it can continue after suspending.
 */
public final class ReadContinuation extends hh.c_2 {
    public TransferJob nextJob;
    public Object result;
    public TransferStore store;
    public TransferJob job;
    public int label;
    public final TransferStore this$0;

    public ReadContinuation(final TransferStore this$0, final hh.c_2 continuation) {
        this.this$0 = this$0;
        super(continuation);
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransferStore.markEntryPending(this.this$0, null, this);
    }
}
