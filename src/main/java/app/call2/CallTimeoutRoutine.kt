package app.call2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Ends or fails the call after [timeoutMs], but only while the same call is
 * still current.
 */
internal suspend fun CoroutineScope.callTimeoutRoutine(
    timeoutMs: Long,
    callManager: CallManager,
    callId: String,
    callEpoch: Long,
    outgoing: Boolean,
) {
    delay(timeoutMs)
    // The call may have ended or been replaced during the delay. A stale timeout does nothing.
    if (!callManager.isCurrent(callEpoch, callId)) return

    if (outgoing) {
        callManager.finishCall(callId, null, status = "missed")
    } else {
        callManager.hangUp(
            "failed",
            "\u0627\u0646\u062a\u0647\u062a \u0645\u0647\u0644\u0629 \u0627\u0644\u0627\u062a\u0635\u0627\u0644.",
        )
    }
}
