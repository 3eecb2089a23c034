package app.call2

import kotlinx.coroutines.CoroutineScope

/** Called when the call reaches connected state. */
private class ConnectedHandler(
    private val manager: CallManager,
    private val call: CallInfo,
    private val timestamp: Long
) {
    suspend operator fun CoroutineScope.invoke() {
        manager.run {
            // Stale or inactive calls are ignored.
            if (!isCurrentCall(timestamp, call.id) || !state.value.isActive) return@run
            startJob?.cancel()
            ringTimeoutJob?.cancel()
            ringTimeoutJob = null
            dispatcher.cancelPending()
            state.value = state.value.copy(
                status = CallStatus.CONNECTED,
                connectedAt = state.value.connectedAt ?: callEpoch(),
                error = null
            )
            startHeartbeat()
            // The heartbeat restarts on every connect, but "connected" is sent only while
            // connectedNotified is false.
            if (connectedNotified) return@run
            connectedNotified = true
            runCatching { api.sendCallSignal(call.id, "connected") }
                .onFailure { error -> handleActionFailure(error) }
        }
    }

}
