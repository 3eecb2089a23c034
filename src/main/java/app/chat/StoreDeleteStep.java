/*
 * Continuation frame for MessageRepository.loadBlocked. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label, and calls loadBlocked again with this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreDeleteStep extends ContinuationImpl {
    public final MessageRepository repo;

    public Object result;
    public int label;

    public StoreDeleteStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.loadBlocked(this);
    }
}
