/*
 * Continuation frame for MessageActions.isLoggedIn. invokeSuspend keeps the resumed value, sets
 * the sign bit of label, and calls isLoggedIn again with this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactStep extends ContinuationImpl {
    public final MessageActions actions;

    public Object result;
    public int label;

    public ContactStep(MessageActions messageActions, ContinuationImpl continuation) {
        super( continuation);
        this.actions = messageActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.actions.isLoggedIn(this);
    }
}
