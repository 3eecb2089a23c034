package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the key for SnapshotCache.warm across a suspension.
 */
public final class DeleteContinuation2 extends ContinuationImpl {
    public Object result;
    public String key;
    public int label;
    public final SnapshotCache this$0;

    public DeleteContinuation2(final SnapshotCache this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SnapshotCache.warm(this.this$0, null, this);
    }
}
