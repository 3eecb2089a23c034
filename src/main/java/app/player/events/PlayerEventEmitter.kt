package app.player.events

import app.common.CommonUtils
import app.loader.SessionListUtils
import app.playback.PlayerController
import app.pointer.Dispatch
import app.pointer.PointerInputScopeImpl
import app.util2.AppHelpers
import geometry.PositionEvent

class PlayerEventEmitter(
    public val id: Int,
    public val collector: (Any?) -> Unit,
) {

    suspend fun emit(scope: PointerInputScopeImpl) {
        when (id) {
            0 -> {
                val dispatch = CommonUtils.awaitMainResult(scope)
                dispatch.refresh()
                collector(PositionEvent(dispatch.position))

                val mainDispatch = PlayerController.awaitSession(scope, Dispatch.Main)
                mainDispatch?.refresh()
            }
            1 -> {
                val session = PlayerController.awaitState(scope)
                session.refresh()
                // Share of the width to the right of the pointer's x position
                val value = ((scope.density.packedSize shr 32).toInt().toFloat() - Float.fromBits((session.position shr 32).toInt())) / (scope.density.packedSize shr 32).toInt().toFloat()
                // An x left of 0 or right of the width falls outside 0..1, hence the clamp.
                collector(AppHelpers.coerceInFloat(value, 0.0f, 1.0f))

                var event = scope.awaitPointerEvent(Dispatch.Main)
                while (true) {
                    val pair = event.sessions.firstOrNull()
                    // Tracking stops once there is no pointer, or the first one is no longer
                    // active.
                    if (pair == null || !pair.active) break

                    pair.refresh()
                    // Same formula as the first sample: a width of 1000 and x of 250 give (1000 -
                    // 250) / 1000 = 0.75.
                    val newValue = ((scope.density.packedSize shr 32).toInt().toFloat() - Float.fromBits((pair.position shr 32).toInt())) / (scope.density.packedSize shr 32).toInt().toFloat()
                    collector(AppHelpers.coerceInFloat(newValue, 0.0f, 1.0f))
                    event = scope.awaitPointerEvent(Dispatch.Main)
                }
            }
            2 -> {
                var event = scope.awaitPointerEvent(Dispatch.Initial)
                // This loop never exits by itself. It reports, for every Initial-pass event,
                // whether that event has any entries.
                while (true) {
                    collector(!SessionListUtils.isEmpty(event))
                    event = scope.awaitPointerEvent(Dispatch.Initial)
                }
            }
            else -> {
                PlayerController.awaitState(scope)
                collector(true)
                PlayerController.awaitSession(scope, Dispatch.Main)
                collector(false)
            }
        }
    }
}
