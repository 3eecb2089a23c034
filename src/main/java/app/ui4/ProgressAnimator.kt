package app.ui4

import v1.b_2
import v1.w

/**
 * Holds the arguments so the call can run later inside a coroutine.
 */
class ProgressAnimator(
    private val state: b_2,
    private val target: Int
) {

    suspend fun run() {
        w.g(state, target)
    }
}
