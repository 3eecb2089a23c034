/*
 * Continuation frame for MessageRepository.sendTyping. On resumption it records result, sets the
 * sign bit of label, and re-enters sendTyping with null, false, false and itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreWriteStep extends ContinuationImpl {
    public final MessageRepository repo;

    public Object result;
    public int label;

    public StoreWriteStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.sendTyping(null, false, false, this);
    }
}
