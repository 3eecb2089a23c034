/*
 * Performs one of three manager actions chosen by kind. Both reconnect paths mark the call as
 * RECONNECTING. Only the outgoing side requests a single renegotiation, guarded by the manager's
 * shared iceRestartRequested flag. Each reconnect path then starts a reconnect timeout with its
 * own fixed message. The camera switch waits for the capturer's callback and stores the reported
 * facing in state.
 */
package app.call2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** Handles one of: interrupted connection, failed reconnect, camera switch. */
internal class ReconnectHandler(
    private val manager: CallManager,
    private val call: CallSession,
    private val timestamp: Long,
    private val kind: Int   // 0 = connection interrupted, 1 = reconnect failed, 2 = camera switch
) {
    suspend operator fun CoroutineScope.invoke() {
        manager.run {
            // Any kind other than 0 or 1 falls through to the camera switch.
            when (kind) {
                0 -> reconnectOnce()
                1 -> reconnectState()
                else -> flipCamera()
            }
        }
    }

    private suspend fun CallManager.reconnectOnce() {
        // This path needs an active call and only downgrades a CONNECTED phase, whereas
        // reconnectState sets RECONNECTING regardless of the current phase.
        if (!isCurrent(timestamp, call.id) || !state.value.isActive) return
        if (state.value.phase == CallDirection.CONNECTED) {
            state.value = state.value.copy(phase = CallDirection.RECONNECTING)
        }
        // Only one ICE restart is attempted per call, and only by the initiating side.
        if (call.outgoing && !iceRestartRequested) {
            iceRestartRequested = true
            // The flag is set before the call, so a renegotiation that fails is never attempted
            // again.
            runCatching { peerClient.renegotiate(true) }
        }
        startReconnectTimeout(
            call.id,
            timestamp,
            "\u0627\u0646\u0642\u0637\u0639 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0648\u0644\u0645 \u064a\u064f\u0633\u062a\u0639\u062f."
        )
    }

    private suspend fun CallManager.reconnectState() {
        if (!isCurrent(timestamp, call.id)) return
        state.value = state.value.copy(phase = CallDirection.RECONNECTING)
        if (call.outgoing && !iceRestartRequested) {
            iceRestartRequested = true
            runCatching { peerClient.renegotiate(true) }
        }
        startReconnectTimeout(
            call.id,
            timestamp,
            "\u062a\u0639\u0630\u0651\u0631 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0627\u062a\u0635\u0627\u0644."
        )
    }

    private suspend fun CallManager.flipCamera() {
        val front = runCatching {
            val capturer = peerClient.capturer
            // When no capturer is present, the current facing is reported without any switch.
            if (capturer == null) {
                peerClient.frontFacing
            } else {
                val generation = peerClient.generation
                // Suspends until the listener resumes the continuation, with the current
                // generation passed to it.
                suspendCancellableCoroutine<Boolean> { continuation ->
                    capturer.switchCamera(CameraSwitchListener(peerClient, generation, continuation))
                }
            }
        }.getOrNull()
        // The check is repeated because the switch may finish after the call has been replaced.
        if (isCurrent(timestamp, call.id) && front != null) {
            state.value = state.value.copy(frontCamera = front)
        }
    }

}
