/*
 * Holds sendSignal's state across suspensions: the contact array, a count, the query and the last
 * result. On resume it calls sendSignal again with null arguments and itself.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonArray;

public final class QueryFlowContinuation extends ContinuationImpl {
    public JsonArray contact;
    public int count;
    public Object result;
    public int label;
    public String query;
    public final CallApiClient client;

    public QueryFlowContinuation(CallApiClient callApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = callApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.sendSignal(null, null, this);
    }
}
