package app.player.events

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.util2.AppHelpers
import kotlin.coroutines.Continuation

/**
 * The player's pointer loops (a restricted suspend block on AwaitPointerEventScope, as
 * awaitEachGesture and awaitPointerEventScope take it; the Java callers make it with a null
 * continuation, as kotlinc's lambda classes are made).
 */
class PlayerEventEmitter(
    public val id: Int,
    unused: Continuation<*>?,
    public val collector: (Any?) -> Unit,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {

    private val block: suspend AwaitPointerEventScope.() -> Unit = { emit() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        (block as (AwaitPointerEventScope, Continuation<Unit>) -> Any?)(scope, continuation)

    private suspend fun AwaitPointerEventScope.emit() {
        when (id) {
            0 -> {
                // A tap: the position it went down at, then its release is consumed too.
                val down = awaitFirstDown(false)
                down.consume()
                collector(down.position)

                val up = waitForUpOrCancellation(PointerEventPass.Main)
                up?.consume()
            }
            1 -> {
                val down = awaitFirstDown()
                down.consume()
                val width = size.width.toFloat()
                // Share of the width to the right of the pointer's x position
                val value = (width - down.position.x) / width
                // An x left of 0 or right of the width falls outside 0..1, hence the clamp.
                collector(AppHelpers.coerceInFloat(value, 0.0f, 1.0f))

                var event = awaitPointerEvent(PointerEventPass.Main)
                while (true) {
                    val change = event.changes.firstOrNull()
                    // Tracking stops once there is no pointer, or the first one is no longer
                    // pressed.
                    if (change == null || !change.pressed) break

                    change.consume()
                    // Same formula as the first sample: a width of 1000 and x of 250 give (1000 -
                    // 250) / 1000 = 0.75.
                    val newValue = (size.width.toFloat() - change.position.x) / size.width.toFloat()
                    collector(AppHelpers.coerceInFloat(newValue, 0.0f, 1.0f))
                    event = awaitPointerEvent(PointerEventPass.Main)
                }
            }
            2 -> {
                var event = awaitPointerEvent(PointerEventPass.Initial)
                // This loop never exits by itself. It reports, for every Initial-pass event,
                // whether a pointer is down.
                while (true) {
                    collector(event.changes.any { it.pressed })
                    event = awaitPointerEvent(PointerEventPass.Initial)
                }
            }
            else -> {
                awaitFirstDown()
                collector(true)
                waitForUpOrCancellation(PointerEventPass.Main)
                collector(false)
            }
        }
    }
}
