/*
 * Continuation frame for MessageRepository.setBlocked, with a boolean slot and an int slot.
 * invokeSuspend saves the resumed value, sets the sign bit of label, and calls setBlocked again
 * with null, false and this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreUpdateStep extends ContinuationImpl {
    public final MessageRepository repo;

    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;

    public StoreUpdateStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.setBlocked(null, false, this);
    }
}
