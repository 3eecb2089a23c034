/*
 * Frame for ChatSyncer.processMessageEvents across suspension. The timestamp, label, key, summary
 * builder, an iterator and the current PendingEventEntity are kept here between steps.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;

    public final ChatSyncer owner;
    public int stateBits;
    public long timestamp;
    public String label;
    public String key;
    public ConversationSummaryBuilder summary;
    public Iterator iterator;
    public PendingEventEntity entity;

    public SyncContinuation(ChatSyncer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming, and processMessageEvents is re-entered with
        // null and zero arguments plus this frame.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.processMessageEvents(null, null, 0, null, this);
    }
}
