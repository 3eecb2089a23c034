/*
 * Continuation frame for MessageRepository.findOrOpenChat, with one String slot. When resumed it
 * saves result, sets the sign bit of label, and re-enters findOrOpenChat with null arguments and
 * this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventStep extends ContinuationImpl {
    public final MessageRepository repo;

    public String L$0;
    public Object result;
    public int label;

    public EventStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.findOrOpenChat(null, null, this);
    }
}
