/*
 * Continuation frame for MessageActions.sendReceipt. On resumption invokeSuspend saves the
 * incoming value, sets the sign bit of label and re-enters sendReceipt, passing null and false
 * arguments and itself as continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlockStep extends ContinuationImpl {
    public final MessageActions actions;

    public Object result;
    public int label;

    public BlockStep(MessageActions messageActions, ContinuationImpl continuation) {
        super( continuation);
        this.actions = messageActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.actions.sendReceipt(null, false, null, this);
    }
}
