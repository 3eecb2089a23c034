/*
 * Saves the state of a suspended ChatSyncer.createFolder call: summary, parent id and timestamp.
 * invokeSuspend records the resumed value, flags label and calls createFolder on the owning syncer
 * again with this object, passing null or 0L for the rest.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptStoreContinuation extends ContinuationImpl {
    public Object result;
    public SyncSummary summary;
    public String parentId;
    public long timestamp;
    public int label;
    public final ChatSyncer this$0;

    public ReceiptStoreContinuation(final ChatSyncer this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createFolder(null, 0L, null, this);
    }
}
