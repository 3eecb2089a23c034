/*
 * Continuation object for CallManager.connectCall: on resume it stores the result, sets the sign
 * bit of label and calls connectCall again with itself. Its other public fields are left for
 * connectCall to fill and read.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallManagerContinuationB extends ContinuationImpl {
    public boolean outgoing;
    public Object result;
    public CallSession session;
    public long timeoutMillis;
    public int label;
    public final CallManager owner;

    public CallManagerContinuationB(CallManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CallManager.connectCall(this.owner, null, false, 0L, this);
    }
}
