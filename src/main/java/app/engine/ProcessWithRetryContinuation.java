package app.engine;

/**
 * Frame for processWithRetry; block, handler and retries keep their values between suspensions.
 */
public final class ProcessWithRetryContinuation extends hh.c_2 {
    public int label;
    public qh.c_2 block;
    public qh.e_2 handler;
    public int retries;
    public int step;
    public Object result;
    public final OutboxProcessor processor;

    public ProcessWithRetryContinuation(OutboxProcessor processor, hh.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object t(Object result) {
        this.result = result;
        // The sign bit flags a resume.
        this.label |= Integer.MIN_VALUE;
        return processor.processWithRetry(null, null, this);
    }
}
