package app.sync4;

/**
 * Holds repository and entity for incrementVersion across a suspension.
 */
public final class ClearStoreContinuation extends hh.c_2 {
    public Object result;
    public SyncRepository repository;
    public SyncEntity entity;
    public int label;
    public final SyncRepository this$0;

    public ClearStoreContinuation(final SyncRepository this$0, final hh.c_2 continuation) {
        this.this$0 = this$0;
        super(continuation);
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.incrementVersion(this.this$0, null, this);
    }
}
