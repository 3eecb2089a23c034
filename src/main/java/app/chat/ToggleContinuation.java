package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for MessageRepository.pinMessage. conversationId, pinned and step carry the call's progress
 * across suspensions.
 */
public final class ToggleContinuation extends ContinuationImpl {
    public String conversationId;
    public boolean pinned;
    public int step;
    public Object result;
    public int label;
    public final MessageRepository owner;

    public ToggleContinuation(MessageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so pinMessage continues from the stored state.
        this.label |= Integer.MIN_VALUE;
        return owner.pinMessage(null, false, this);
    }
}
