/*
 * Saves the state of a suspended ChatSyncer.createItem call: summary, parent id, timestamp, flag,
 * context and title. invokeSuspend records the resumed value and calls createItem on the owning
 * syncer again with this object, every other argument being null or 0L.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptContinuation extends ContinuationImpl {
    public Object result;
    public SyncSummary summary;
    public String parentId;
    public long timestamp;
    public boolean flag;
    public int label;
    public SyncContext context;
    public final ChatSyncer this$0;
    public String title;

    public ReceiptContinuation(final ChatSyncer this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createItem(null, null, 0L, null, null, this);
    }
}
