/*
 * Resume state for ChatSyncer.sendHydrated: invokeSuspend stores the result, sets the top bit of
 * label and calls sendHydrated again with itself and null or 0 for the other arguments. Its string
 * and timestamp fields stay on this object between resumptions.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionStoreContinuation extends ContinuationImpl {
    public String conversationId;
    public String extra;
    public int label;
    public String legacyId;
    public final ChatSyncer owner;
    public Object result;
    public long timestamp;
    public String kind;
    public String text;

    public ReactionStoreContinuation(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendHydrated(null, null, null, null, 0L, null, null, this);
    }
}
