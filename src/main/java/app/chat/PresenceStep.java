/*
 * Continuation frame for MessageActions.editMessage. invokeSuspend keeps the resumed value, sets
 * the sign bit of label, and re-enters editMessage with three null arguments and itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PresenceStep extends ContinuationImpl {
    public final MessageActions actions;

    public Object result;
    public int label;

    public PresenceStep(MessageActions messageActions, ContinuationImpl continuation) {
        super( continuation);
        this.actions = messageActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.actions.editMessage(null, null, null, this);
    }
}
