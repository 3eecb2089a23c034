/*
 * Continuation for CallManager.handleConnectError: resuming saves the result in value, sets the
 * sign bit of label and re-enters that method with itself; index and name are left for that method
 * to use.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallManagerContinuationN extends ContinuationImpl {
    public int index;
    public String name;
    public int label;
    public Object value;
    public final CallManager owner;

    public CallManagerContinuationN(CallManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleConnectError(null, this);
    }
}
