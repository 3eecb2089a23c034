/*
 * Continuation frame for MessageRepository.keepSticker, with a slot for an ApiResult.Failure. On
 * resumption it records result, sets the sign bit of label, and calls keepSticker again with null
 * and this frame.
 */
package app.chat;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationStep extends ContinuationImpl {
    public final MessageRepository repo;

    public ApiResult.Failure L$0;
    public Object result;
    public int label;

    public NotificationStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.keepSticker(null, this);
    }
}
