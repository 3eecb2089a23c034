/*
 * Resume state for SyncRepository.applyReaction: invokeSuspend records the result, sets the top
 * bit of label and calls applyReaction again with itself. Its conversationId, event, repo and
 * timestamp fields stay on this object between resumptions.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageStoreContinuation extends ContinuationImpl {
    public String conversationId;
    public EventOutboxEntity event;
    public int label;
    public SyncRepository repo;
    public final SyncRepository repository;
    public Object result;
    public long timestamp;

    public MessageStoreContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.applyReaction(this.repository, null, 0L, this);
    }
}
