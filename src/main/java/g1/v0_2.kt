package g1

import app.call2.CallManager
import app.call2.CallSession
import app.call2.CallUiState

/**
 * Three coroutine bodies sharing one class; [Y] picks which one runs:
 * - 0: animates [b0] to the target [a0] with the spec held by [c0].
 * - 1: after a pause (longer when [b0] is set) resets the call state, unless it changed meanwhile.
 * - 2: once the manager in [b0] is ready, clears a state flag if the session [c0] is still current.
 */
@Suppress("unused", "KotlinConstantConditions", "FunctionName", "ClassName")
class v0_2(
    @JvmField val Y: Int,
    @JvmField val a0: Long,
    @JvmField val b0: Any?,
    @JvmField val c0: Any?,
) : suspend (ci.z_2) -> Unit {

    /**
     * Builds variant 0: the target goes in a0, the state in b0 and the spec holder in c0.
     */
    constructor(u0: u0_2, l: Long, x0: x0_2) : this(0, l, u0, x0)

    override suspend fun invoke(scope: ci.z_2) {
        when (Y) {
            0 -> {
                val x0 = c0 as x0_2
                val u0 = b0 as u0_2
                val result = h1.c_2.c(u0.a, w4.l_2(a0), x0.i0, null, 12)
                val reason = (result as h1.h_2).b
                val boundReached = h1.g_2.BoundReached
            }
            1 -> {
                val manager = c0 as CallManager
                // The pause is 3200 when b0 holds a string and 1600 when it is null.
                val l = if ((b0 as String?) != null) 3200L else 1600L
                ci.c0_2.k(l)
                val version = manager.stateVersion
                val uiState = manager.uiState
                // A state change during the pause moves the version away from a0, so a later
                // change is never overwritten. An active call is not reset either.
                if (version == a0 && !(uiState.value as CallUiState).isActive()) {
                    val reset = CallUiState()
                    uiState.n(null, reset)
                }
            }
            else -> {
                val manager = b0 as CallManager
                // Suspends until the manager's sync completes, so the session check sees its
                // result.
                manager.sync.await(false)
                val id = (c0 as CallSession).id
                val tracked = CallManager.tracked
                // Skips the update when c0 is no longer the current session, so an old session
                // cannot clear pending.
                if (manager.isCurrent(a0, id)) {
                    val uiState = manager.uiState
                    val updated = (uiState.value as CallUiState).copy(pending = false)
                    uiState.n(null, updated)
                    manager.notifyChanged()
                }
            }
        }
    }
}
