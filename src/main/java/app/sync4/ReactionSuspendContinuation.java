/*
 * Keeps the resume state of ChatSyncer.loadGroupItem. invokeSuspend stores the resumed value, sets
 * the sign bit of label, and re-enters loadGroupItem with null arguments, which then reads its
 * state from this object.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatSyncer this$0;

    public ReactionSuspendContinuation(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadGroupItem(null, null, this);
    }
}
