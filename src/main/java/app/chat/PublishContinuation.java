/*
 * Keeps resume state for MessageRepository.markRead, holding conversationId and convKind across
 * suspensions. invokeSuspend calls markRead again with this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PublishContinuation extends ContinuationImpl {
    public String convKind;
    public Object result;
    public int label;
    public final MessageRepository owner;
    public String conversationId;

    public PublishContinuation(MessageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.markRead(null, null, this);
    }
}
