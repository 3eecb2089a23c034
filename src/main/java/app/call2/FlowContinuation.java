/*
 * Holds startCall's last result and label across a suspension. On resume it calls startCall again
 * with null arguments and itself.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallApiClient client;

    public FlowContinuation(CallApiClient callApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = callApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.client.startCall(null, null, this);
    }
}
