package app.whisper;

public final class StoriesContinuation extends hh.c_2 {
    public li.a_2 lock;
    public int index;
    public Object result;
    public int label;
    public final MessageOutbox outbox;

    public StoriesContinuation(MessageOutbox messageOutbox, hh.c_2 continuation) {
        super(continuation);
        this.outbox = messageOutbox;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, and drain then picks up at the saved label with lock and
        // index.
        this.label |= Integer.MIN_VALUE;
        return outbox.drain(this);
    }
}
