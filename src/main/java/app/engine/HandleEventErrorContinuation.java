package app.engine;

public final class HandleEventErrorContinuation extends hh.c_2 {
    public int label;
    public Object result;
    public final OutboxProcessor processor;

    public HandleEventErrorContinuation(OutboxProcessor processor, hh.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    /**
     * On resume, stores the value, marks label's sign bit, and calls handleEventError again with
     * this frame.
     */
    @Override public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return processor.handleEventError(null, null, null, null, this);
    }
}
