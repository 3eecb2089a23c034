/*
 * Continuation frame for MessageRepository.loadStickers. On resumption it records result, sets the
 * sign bit of label, and re-enters loadStickers with itself as continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreFetchStep extends ContinuationImpl {
    public final MessageRepository repo;

    public Object result;
    public int label;

    public StoreFetchStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.loadStickers(this);
    }
}
