/*
 * Continuation frame for MessageActions.reactToMessage. When resumed it saves result, sets the
 * sign bit of label, and calls reactToMessage again with null, null, false and this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MuteStep extends ContinuationImpl {
    public final MessageActions actions;

    public Object result;
    public int label;

    public MuteStep(MessageActions messageActions, ContinuationImpl continuation) {
        super( continuation);
        this.actions = messageActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.actions.reactToMessage(null, null, false, this);
    }
}
