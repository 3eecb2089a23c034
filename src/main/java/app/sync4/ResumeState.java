package app.sync4;

public final class ResumeState extends hh.c_2 {
    public Object result;
    public int flags;
    public String token;
    public MessageEntity listener;
    public String text;
    public Message message;
    public ChatSession response;
    public ConversationTurn request;
    public String value;
    public final ChatService owner;

    public ResumeState(final ChatService owner, final hh.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(final Object result) {
        // Stored before re-entering so syncMessage can read the value that arrived.
        this.result = result;
        // The sign bit tells syncMessage that this frame is being resumed.
        this.flags |= Integer.MIN_VALUE;
        // Arguments are null on resume; this object's saved fields carry the state instead.
        return owner.syncMessage(null, null, null, null, null, this);
    }
}
