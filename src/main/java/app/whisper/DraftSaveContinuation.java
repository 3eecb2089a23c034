package app.whisper;

import java.io.File;

public final class DraftSaveContinuation extends hh.c_2 {
    public rh.w ref;
    public String key;
    public File source;
    public File destination;
    public String path;
    public Object result;
    public int label;
    public final MessageOutbox outbox;

    public DraftSaveContinuation(MessageOutbox messageOutbox, hh.c_2 continuation) {
        super(continuation);
        this.outbox = messageOutbox;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so upload restores key, source, destination and path from
        // this frame rather than restarting.
        this.label |= Integer.MIN_VALUE;
        return MessageOutbox.upload(outbox, null, this);
    }
}
