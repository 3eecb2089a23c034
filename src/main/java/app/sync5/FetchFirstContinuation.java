/*
 * Resume frame for SyncRepository.loadSummary, storing the value it is resumed with and
 * re-entering loadSummary with itself.
 */
package app.sync5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SyncRepository.loadSummary().
 */
public final class FetchFirstContinuation extends ContinuationImpl {
    public final SyncRepository service;
    public int label;
    public Object result;

    public FetchFirstContinuation(SyncRepository service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit but keeps the low bits of label, the Kotlin marker for a resumed
        // frame.
        this.label |= Integer.MIN_VALUE;
        return service.loadSummary(this);
    }
}
