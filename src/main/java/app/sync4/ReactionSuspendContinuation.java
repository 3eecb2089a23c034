package app.sync4;

import hh.c_2;

public final class ReactionSuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final ChatSyncer this$0;

    public ReactionSuspendContinuation(ChatSyncer chatSyncer, c_2 continuation) {
        super(continuation);
        this.this$0 = chatSyncer;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its lower bits, then calls loadGroupItem again with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadGroupItem(null, null, this);
    }
}
