/*
 * Resume frame for SyncRepository.loadItems; invokeSuspend saves the incoming value, then calls
 * loadItems again with this object as the continuation.
 */
package app.sync5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SyncRepository.loadItems().
 */
public final class FetchSecondContinuation extends ContinuationImpl {
    public final SyncRepository service;
    public int label;
    public Object result;

    public FetchSecondContinuation(SyncRepository service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label keeps its step in the low bits, and the sign bit set here marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return service.loadItems(null, null, 0, this);
    }
}
