package app.whisper;

public final class ContactsContinuation extends hh.c_2 {
    public String id;
    public OutboxEntry entry;
    public Object result;
    public int label;
    public final MessageOutbox outbox;

    public ContactsContinuation(MessageOutbox messageOutbox, hh.c_2 continuation) {
        super(continuation);
        this.outbox = messageOutbox;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so cancel continues from this frame instead of starting
        // anew.
        this.label |= Integer.MIN_VALUE;
        return outbox.cancel(null, this);
    }
}
