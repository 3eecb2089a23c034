package app.engine;

import app.sync4.SyncRepository;

/**
 * Frame that lets nextPendingEvent pause and continue; repository is held across the pause.
 */
public final class NextPendingEventContinuation extends hh.c_2 {
    public int label;
    public SyncRepository repository;
    public Object result;
    public final OutboxProcessor processor;

    public NextPendingEventContinuation(OutboxProcessor processor, hh.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object t(Object result) {
        this.result = result;
        // The sign bit flags a resume.
        this.label |= Integer.MIN_VALUE;
        return OutboxProcessor.nextPendingEvent(this.processor, null, this);
    }
}
