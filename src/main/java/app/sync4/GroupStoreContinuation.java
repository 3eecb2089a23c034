package app.sync4;

public final class GroupStoreContinuation extends hh.c_2 {
    public int label;
    public final ChatSyncer owner;
    public Object result;

    public GroupStoreContinuation(ChatSyncer chatSyncer, hh.c_2 continuation) {
        super(continuation);
        this.owner = chatSyncer;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit marks a resumption, so resolveId takes its progress from here and
        // not from the null and 0L arguments.
        return this.owner.resolveId(null, null, null, 0L, null, null, this);
    }
}
