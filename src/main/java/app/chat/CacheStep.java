/*
 * Continuation frame for MessageRepository.request. When resumed it keeps the value in result,
 * sets the sign bit of label, and calls request again with two null arguments and this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheStep extends ContinuationImpl {
    public final MessageRepository repo;

    public String L$0;
    public Object result;
    public int label;

    public CacheStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.request(null, null, this);
    }
}
