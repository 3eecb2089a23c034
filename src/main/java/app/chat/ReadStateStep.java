/*
 * Continuation frame for MessageRepository.deleteMessage, with a MessageRef slot. invokeSuspend
 * saves the resumed value, sets the sign bit of label, and re-enters deleteMessage with null and
 * itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStateStep extends ContinuationImpl {
    public final MessageRepository repo;

    public MessageRef L$0;
    public Object result;
    public int label;

    public ReadStateStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.deleteMessage(null, this);
    }
}
