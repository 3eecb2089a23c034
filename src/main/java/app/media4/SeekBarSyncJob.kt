package app.media4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.util2.AppHelpers
import kotlin.math.abs

private class SeekBarSyncJob(
    private val trackLength: Float,
    private val threshold: Float,
    private val target: Float,
    private val onMin: (Float) -> Unit,
    private val step: Float,
    private val onMax: (Float) -> Unit
) {
    // An extension, as the pointer scope's restricted calls need; compiled it takes the scope as
    // its first parameter all the same.
    suspend operator fun AwaitPointerEventScope.invoke() {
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
