/*
 * Continuation frame for MessageActions.deleteMessage. invokeSuspend saves the resumed value, sets
 * the sign bit of label, and calls deleteMessage again with null and this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueStep extends ContinuationImpl {
    public final MessageActions actions;

    public Object result;
    public int label;

    public ValueStep(MessageActions messageActions, ContinuationImpl continuation) {
        super( continuation);
        this.actions = messageActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.actions.deleteMessage(null, this);
    }
}
