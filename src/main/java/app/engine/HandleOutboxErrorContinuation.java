package app.engine;

import app.retry.NetworkError;

/**
 * Frame for handleOutboxError; clientId and error are kept here while the call is suspended.
 */
public final class HandleOutboxErrorContinuation extends hh.c_2 {
    public int label;
    public String clientId;
    public NetworkError error;
    public Object result;
    public final OutboxProcessor processor;

    public HandleOutboxErrorContinuation(OutboxProcessor processor, hh.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object t(Object result) {
        this.result = result;
        // The sign bit flags a resume.
        this.label |= Integer.MIN_VALUE;
        return processor.handleOutboxError(null, null, null, this);
    }
}
