package app.engine;

/**
 * Frame for handleOutboxRetry; clientId, reason, error and attempts are kept across suspension.
 */
public final class HandleOutboxRetryContinuation extends hh.c_2 {
    public int label;
    public String clientId, reason, error;
    public Integer attempts;
    public int step;
    public Object result;
    public final OutboxProcessor processor;

    public HandleOutboxRetryContinuation(OutboxProcessor processor, hh.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object t(Object result) {
        this.result = result;
        // The sign bit flags a resume.
        this.label |= Integer.MIN_VALUE;
        return processor.handleOutboxRetry(null, null, null, null, this);
    }
}
