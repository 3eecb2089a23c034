package app.media4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.util2.AppHelpers
import kotlin.coroutines.Continuation
import kotlin.math.abs

class SeekBarSyncJob(
    private val trackLength: Float,
    private val threshold: Float,
    private val target: Float,
    private val onMin: (Float) -> Unit,
    private val step: Float,
    private val onMax: (Float) -> Unit,
    unused: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {

    // The drag loop is a restricted block on the pointer scope, as awaitEachGesture takes it; the
    // Java caller makes this with a null continuation, as kotlinc's lambda classes are made.
    private val block: suspend AwaitPointerEventScope.() -> Unit = { track() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        (block as (AwaitPointerEventScope, Continuation<Unit>) -> Any?)(scope, continuation)

    private suspend fun AwaitPointerEventScope.track() {
        val press = awaitFirstDown()
        press.consume()
        val startX = press.position.x
        // For example, 150 px on a 300 px track gives 0.5.
        val startPos = startX / trackLength
        // Drag whichever handle lies nearer to the initial touch.
        val moveStopSpeed = abs(startPos - threshold) <= abs(startPos - target)
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // An event with no changes, or a lifted pointer, ends the drag.
            val ev = event.changes.firstOrNull() ?: break
            if (!ev.pressed) break
            ev.consume()
            val x = ev.position.x
            val fraction = AppHelpers.coerceInFloat(x / trackLength, 0f, 1f)
            if (moveStopSpeed) {
                // This handle stays at least step below target and never under 0. For example,
                // with a target of 0.5 and a step of 0.05, it is capped at 0.45.
                val newEnd = minOf(fraction, target - step).coerceAtLeast(0f)
                onMin(newEnd)
            } else {
                // This handle stays at least step above threshold and never past 1.
                val newStart = maxOf(fraction, threshold + step).coerceAtMost(1f)
                onMax(newStart)
            }
        }
    }
}
