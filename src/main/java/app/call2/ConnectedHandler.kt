/*
 * Moves the current, active call into the connected phase, cancels the pending ring, timeout and
 * reconnect jobs, and starts the heartbeat. It sends the "connected" signal at most once per
 * manager flag, and a failed send is only passed to the unauthorized-refresh check.
 */
package app.call2

import kotlinx.coroutines.CoroutineScope

/** Called when the call reaches connected state. */
internal class ConnectedHandler(
    private val manager: CallManager,
    private val call: CallSession,
    private val timestamp: Long
) {
    suspend operator fun CoroutineScope.invoke() {
        manager.run {
            if (!isCurrent(timestamp, call.id) || !state.value.isActive) return@run
            ringJob?.cancel()
            timeoutJob?.cancel()
            timeoutJob = null
            reconnectJob?.cancel()
            // The existing connectedAt value is kept, so a reconnect does not reset the start
            // time.
            state.value = state.value.copy(
                phase = CallDirection.CONNECTED,
                connectedAt = state.value.connectedAt ?: clock(),
                message = null
            )
            startHeartbeat(call.id)
            if (connectedNotified) return@run
            connectedNotified = true
            runCatching { api.sendCallSignal(call.id, "connected") }
                .onFailure { error -> refreshIfUnauthorized(error) }
        }
    }

}
