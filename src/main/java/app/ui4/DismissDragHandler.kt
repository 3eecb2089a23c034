package app.ui4

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker

/**
 * A video page's swipe to dismiss (kind 0), as the image page's dismiss drag does it: each step of
 * a vertical drag goes to onDrag (the vertical offset), and the drag's end to onEnd with the
 * release's vertical velocity (zero when the drag is cancelled).
 */
class DismissDragHandler(
    private val kind: Int,
    private val onEnd: Function1<*, *>,
    private val onDrag: Function1<*, *>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        val end = onEnd as (Float) -> Unit
        val drag = onDrag as (Float) -> Unit
        val tracker = VelocityTracker()
        detectVerticalDragGestures(
            onDragStart = { tracker.resetTracking() },
            onDragEnd = { end(tracker.calculateVelocity().y) },
            onDragCancel = { end(0f) },
        ) { change, delta ->
            tracker.addPosition(change.uptimeMillis, change.position)
            change.consume()
            drag(delta)
        }
    }
}
