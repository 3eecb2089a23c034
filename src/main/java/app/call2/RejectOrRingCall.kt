package app.call2

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Rejects the call as busy, or signals that it is ringing. Failures are ignored. */
private class RejectOrRingCall(
    private val manager: CallManager,
    private val callId: String,
    private val kind: Int   // 0 = reject, 1 = ring
) {
    suspend operator fun CoroutineScope.invoke() {
        manager.run {
            // runCatching swallows any failure from either request, so the caller never sees an
            // error.
            runCatching {
                // Any kind other than 0 sends "ring".
                if (kind == 0) {
                    api.sendCallAction(callId, "reject", buildJsonObject {
                        put("reason", "busy")
                    })
                } else {
                    api.sendCallSignal(callId, "ring")
                }
            }
        }
    }

}
