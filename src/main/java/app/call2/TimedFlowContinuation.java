/*
 * Holds getCallEvents' timeout and last result across a suspension. On resume it calls
 * getCallEvents again with placeholder arguments and itself.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedFlowContinuation extends ContinuationImpl {
    public int label;
    public long timeoutMillis;
    public Object result;
    public final CallApiClient client;

    public TimedFlowContinuation(CallApiClient callApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = callApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.getCallEvents(null, 0L, false, this);
    }
}
