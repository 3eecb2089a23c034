package app.engine;

public final class FlushUnconfirmedContinuation extends hh.c_2 {
    public int label;
    public int step;
    public Object value;
    public final OutboxProcessor processor;

    public FlushUnconfirmedContinuation(OutboxProcessor processor, hh.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    /**
     * Saves the result, sets label's sign bit to mark this frame as resumed, and re-enters
     * flushUnconfirmed.
     */
    @Override public final Object t(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return processor.flushUnconfirmed(this);
    }
}
