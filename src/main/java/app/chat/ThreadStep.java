/*
 * Continuation frame for MessageRepository.sendReaction, with slots for a String, a RequestAction
 * and an int. invokeSuspend stores the resumed value, sets the sign bit of label, and calls
 * sendReaction again with two nulls and this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreadStep extends ContinuationImpl {
    public final MessageRepository repo;

    public String L$0;
    public RequestAction L$1;
    public int I$0;
    public Object result;
    public int label;

    public ThreadStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.sendReaction(null, null, this);
    }
}
