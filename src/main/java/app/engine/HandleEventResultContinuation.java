package app.engine;

import app.network.EventVerdictDto;

import app.sync4.EventOutboxEntity;
import app.sync4.SyncRepository;

/**
 * Frame for handleEventResult; repository, event, verdict and eventId keep their values while the
 * call is suspended.
 */
public final class HandleEventResultContinuation extends hh.c_2 {
    public int label;
    public SyncRepository repository;
    public EventOutboxEntity event;
    public EventVerdictDto verdict;
    public String eventId;
    public Object result;
    public final OutboxProcessor processor;

    public HandleEventResultContinuation(OutboxProcessor processor, hh.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object t(Object result) {
        this.result = result;
        // The sign bit flags a resume.
        this.label |= Integer.MIN_VALUE;
        return processor.handleEventResult(null, null, null, null, this);
    }
}
