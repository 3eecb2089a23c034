package app.sync4;

import hh.c_2;

public final class SendReactionWithEventContinuation extends c_2 {
    public MessageEntity L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public int label;
    public final ChatSyncer this$0;

    public SendReactionWithEventContinuation(ChatSyncer chatSyncer, c_2 continuation) {
        super(continuation);
        this.this$0 = chatSyncer;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its lower bits, then calls refreshEntry again with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshEntry(null, null, null, false, 0L, null, this);
    }
}
