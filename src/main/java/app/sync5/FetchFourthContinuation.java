/*
 * Resume frame for SyncRepository.fetchDetail: each resumption records the value in result and
 * calls fetchDetail again with this frame as its continuation.
 */
package app.sync5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SyncRepository.fetchDetail().
 */
public final class FetchFourthContinuation extends ContinuationImpl {
    public final SyncRepository service;
    public int label;
    public Object result;

    public FetchFourthContinuation(SyncRepository service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE flags the frame as resumed and leaves the saved step in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        return service.fetchDetail(null, null, this);
    }
}
