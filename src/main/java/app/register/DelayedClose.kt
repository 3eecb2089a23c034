package app.register

import kotlinx.coroutines.delay

class DelayedClose(
    private val action: f3.p_2,
    private val kind: Int,
) {
    // Every kind waits the same time before running the action.
    suspend fun run() {
        delay(timeMillis = 260L)
        // Exceptions from the action are absorbed, so run still returns normally.
        runCatching { f3.p_2.b(action) }
    }
}
