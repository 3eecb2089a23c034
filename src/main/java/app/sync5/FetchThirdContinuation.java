/*
 * Resume frame for SyncRepository.syncBatches. Unlike the other frames it stores the resumed value
 * in value, and it has room for two lists, three int counters and a DeviceInfo, which syncBatches
 * gets back after it suspends.
 */
package app.sync5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SyncRepository.syncBatches().
 */
public final class FetchThirdContinuation extends ContinuationImpl {
    public final SyncRepository service;
    public int label;
    public Object value;
    public java.util.List candidates;
    public java.util.List entries;
    public int index;
    public int size;
    public int count;
    public DeviceInfo setting;

    public FetchThirdContinuation(SyncRepository service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit flags the frame as resumed; the lower bits still carry the step.
        this.label |= Integer.MIN_VALUE;
        return service.syncBatches(null, null, null, this);
    }
}
