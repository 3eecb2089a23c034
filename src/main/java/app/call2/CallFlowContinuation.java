/*
 * Holds getCallHistory's state across suspensions: the scope, the pending call and the last
 * result. On resume it calls getCallHistory again with null arguments and itself, so that method
 * reads its state from here.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.UnsupportedEncodingException;
import json.CallScope;
import signal.PendingCall;

public final class CallFlowContinuation extends ContinuationImpl {
    public CallScope scope;
    public PendingCall pendingCall;
    public Object result;
    public int label;
    public final CallApiClient client;

    public CallFlowContinuation(CallApiClient callApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = callApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.client.getCallHistory(null, this);
    }
}
