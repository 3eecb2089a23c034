/*
 * Sends a named action for one call id through CallApiClient.sendCallAction, always with an empty
 * JSON object as the payload.
 */
package app.call2;

import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.serialization.json.JsonObject;

public interface CallServiceHelper {
    static Object request(CallApiClient client, String action, String callId, SuspendLambda continuation) {
        return client.sendCallAction(continuation, action, callId, new JsonObject(MapsKt.emptyMap()));
    }
}
