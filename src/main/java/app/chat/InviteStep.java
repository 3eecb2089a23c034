/*
 * Continuation frame for MessageRepository.editMessage. It has slots for a MessageRef, a String, a
 * RichFmt and an ApiResult.Failure. invokeSuspend records the resumed value, sets the sign bit of
 * label, and calls editMessage again with three nulls and itself.
 */
package app.chat;

import app.richtext.RichFmt;
import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InviteStep extends ContinuationImpl {
    public final MessageRepository repo;

    public MessageRef L$0;
    public String L$1;
    public RichFmt L$2;
    public ApiResult.Failure L$3;
    public Object result;
    public int label;

    public InviteStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.editMessage(null, null, null, this);
    }
}
