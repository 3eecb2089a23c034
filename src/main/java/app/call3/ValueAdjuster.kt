/*
 * Follows one pointer from its first touch and turns a horizontal drag into an offset held in
 * valueState, then reports through callback on release whether that offset passed half of
 * threshold. The drag begins at threshold when enabled and at 0 otherwise. Nothing is claimed
 * until the movement exceeds limit and is mostly horizontal.
 */
package app.call3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import app.motion.dampOvershoot
import kotlin.math.abs
import kotlin.math.max

internal class ValueAdjuster(
    private val enabled: Boolean,
    private val threshold: Float,
    private val limit: Float,
    private val callback: (Boolean) -> Unit,
    private val valueState: MutableState<Float?>
) {

    suspend fun AwaitPointerEventScope.invoke() {
        val sample = awaitFirstDown(requireUnconsumed = false)
        // start is where the offset begins: threshold when enabled, 0 otherwise.
        val start = if (enabled) threshold else 0f
        var totalDrag = Offset.Zero
        // 'x': horizontal drag, 'y': vertical drag, 'p': leftward swipe from the closed position
        var mode: Char? = null
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val updated = event.changes.firstOrNull { it.id == sample.id }
            // Lifting the finger or losing the pointer ends the loop, and the last offset then
            // decides the callback.
            if (updated == null || !updated.pressed) break
            totalDrag += updated.positionChange()
            if (mode == null) {
                val dx = totalDrag.x
                val dy = totalDrag.y
                // Wait until the drag exceeds the limit before picking a direction
                if (max(abs(dx), abs(dy)) < limit) continue
                mode =
                    if (abs(dx) > abs(dy) * 1.2f) {
                        if (dx < 0f && start == 0f) 'p' else 'x'
                    } else 'y'
            }
            // A 'y' or 'p' gesture stops at once without consuming events, so callback is never
            // called for it.
            if (mode != 'x') break
            updated.consume()
            val raw = totalDrag.x + start
            val newValue =
                if (raw > threshold) {
                    dampOvershoot(raw, threshold, 0.25f, threshold)
                } else raw.coerceAtLeast(0f)
            valueState.value = newValue
        }
        val position = valueState.value
        if (mode == 'x' && position != null) {
            valueState.value = null
            // With threshold 100, releasing at 60 commits, because 60 > 50.
            val commit = position > threshold / 2
            callback(commit)
        }
    }
}
