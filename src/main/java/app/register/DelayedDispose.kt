package app.register

import app.ui.g2_2
import app.ui.g3_2
import kotlinx.coroutines.delay

class DelayedDispose(
    private val handle: g3_2?,
    private val action: f3.p_2,
    private val kind: Int,
) {
    suspend fun run() {
        val delayMs = when (kind) {
            0 -> 260L
            1 -> 280L
            else -> 220L
        }
        delay(timeMillis = delayMs)
        runCatching { f3.p_2.b(action) }
        // The handle is still released when the action throws, since runCatching absorbs the
        // failure.
        if (handle != null) {
            (handle as g2_2).b()
        }
    }
}
