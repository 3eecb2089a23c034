/*
 * Continuation frame for MessageRepository.clearHistory. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, then re-enters clearHistory with a null argument and this
 * frame as continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelStep extends ContinuationImpl {
    public final MessageRepository repo;

    public String L$0;
    public Object result;
    public int label;

    public ChannelStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.clearHistory(null, this);
    }
}
