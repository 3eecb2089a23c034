/*
 * Keeps resume state for MessageRepository.openChat. invokeSuspend stores the resumed value and
 * calls openChat again with this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageRepository owner;

    public ExecuteContinuation(MessageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so openChat continues with this object.
        this.label |= Integer.MIN_VALUE;
        return owner.openChat(null, this);
    }
}
