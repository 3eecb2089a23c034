/*
 * Continuation for CallManager.hangUp: on resume it saves the result, sets the sign bit of label
 * and re-enters hangUp with itself and a null first argument.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallManagerContinuationL extends ContinuationImpl {
    public int label;
    public Object result;
    public final CallManager owner;

    public CallManagerContinuationL(CallManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hangUp(null, this);
    }
}
