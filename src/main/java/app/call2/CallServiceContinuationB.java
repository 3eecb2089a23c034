/*
 * Continuation for CallApiClient.sendCallAction, which takes the continuation first: on resume it
 * saves the result, sets the sign bit of label and re-enters with null action, call id and body.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallServiceContinuationB extends ContinuationImpl {
    public int label;
    public Object result;
    public final CallApiClient owner;

    public CallServiceContinuationB(CallApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendCallAction(this, null, null, null);
    }
}
