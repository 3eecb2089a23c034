package app.whisper;

public final class FeedPageContinuation extends hh.c_2 {
    public OutboxEntry entry;
    public Object result;
    public int label;
    public final MessageOutbox outbox;

    public FeedPageContinuation(MessageOutbox messageOutbox, hh.c_2 continuation) {
        super(continuation);
        this.outbox = messageOutbox;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Marks the frame as resumed, so findEchoed continues from label using the saved entry.
        this.label |= Integer.MIN_VALUE;
        return outbox.findEchoed(null, this);
    }
}
