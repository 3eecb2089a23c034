/*
 * Keeps resume state for MessageRepository.reloadBlocks, which takes only this continuation.
 * invokeSuspend stores the resumed value and calls it again.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageRepository owner;

    public ResumeContinuation(MessageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.reloadBlocks(this);
    }
}
