/*
 * Keeps resume state for MessageRepository.toggleReaction. It holds the conversation, sender,
 * extras map, MessageRef and an ApiResult.Failure across suspensions. invokeSuspend calls
 * toggleReaction again with this object.
 */
package app.chat;

import java.util.Map;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageRepository owner;
    public String convKind;
    public String conversationId;
    public ApiResult.Failure collector;
    public String senderId;
    public Map extras;
    public MessageRef messageRef;

    public SendContinuation(MessageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so toggleReaction continues from these stored fields.
        this.label |= Integer.MIN_VALUE;
        return owner.toggleReaction(null, null, null, this);
    }
}
