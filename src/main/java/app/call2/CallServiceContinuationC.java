/*
 * Continuation for CallApiClient.joinCall: resuming stores the result, sets the sign bit of label
 * and calls joinCall again with null and itself; name is left for joinCall to keep.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallServiceContinuationC extends ContinuationImpl {
    public String name;
    public int label;
    public Object result;
    public final CallApiClient owner;

    public CallServiceContinuationC(CallApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.joinCall(null, this);
    }
}
