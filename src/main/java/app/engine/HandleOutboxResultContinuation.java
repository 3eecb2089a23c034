package app.engine;

import app.network.EventVerdictDto;

import app.sync4.OutboxEntity;

/**
 * Frame for handleOutboxResult; outbox, verdict and clientId are kept while the call is suspended.
 */
public final class HandleOutboxResultContinuation extends hh.c_2 {
    public int label;
    public OutboxEntity outbox;
    public EventVerdictDto verdict;
    public String clientId;
    public Object result;
    public final OutboxProcessor processor;

    public HandleOutboxResultContinuation(OutboxProcessor processor, hh.c_2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override public final Object t(Object result) {
        this.result = result;
        // The sign bit flags a resume.
        this.label |= Integer.MIN_VALUE;
        return processor.handleOutboxResult(null, null, null, this);
    }
}
