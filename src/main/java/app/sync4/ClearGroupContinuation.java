package app.sync4;

/**
 * Holds applyMediaUpdate locals, including undo and mode, across suspensions.
 */
public final class ClearGroupContinuation extends hh.c_2 {
    public Object value;
    public SyncRepository store;
    public Object result;
    public SyncEntity entity;
    public String groupId;
    public int mode;
    public int label;
    public EventUndo undo;
    public final SyncRepository this$0;
    public String key;

    public ClearGroupContinuation(final SyncRepository this$0, final hh.c_2 continuation) {
        this.this$0 = this$0;
        super(continuation);
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.applyMediaUpdate(this.this$0, null, this);
    }
}
