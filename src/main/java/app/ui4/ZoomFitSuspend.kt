/*
 * Runs one pointer gesture from its first press until every pointer lifts. While it runs, it
 * scales zoomState by the change in pinch spread and records the pinch centroid. After a pinch, it
 * passes the final zoomed width, the packed focus point and the widths to recordTapTarget, then
 * restores the zoom.
 */
package app.ui4

import androidx.compose.ui.util.fastCoerceIn
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChanged

/**
 * Pinch gesture: while two or more pointers are down the page zoom follows the pinch,
 * and on release the zoom is handed to the list and reset to 1.
 */
class ZoomFitSuspend(
    val scale: Float,
    val padding: Float,
    val zoomState: MutableFloatState,
    val visiblePages: MutableState<Offset>,
    val sizeProvider: LazyListState,
    val isLoading: Boolean,
    val settings: ScrollState,
    val listener: Function1<Any, Unit>,
    val pageState: MutableState<Pair<Boolean, Int>?>
) : suspend (AwaitPointerEventScope) -> Unit {

    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        scope.awaitFirstDown(requireUnconsumed = false)
        // Stays true once any event has seen two pressed pointers, even if the fingers then lift
        // one at a time.
        var twoPointerGesture = false
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            val pointerCount = changes.count { it.pressed }
            if (pointerCount >= 2) {
                val currentZoom = zoomState.floatValue
                val sizeNow = event.calculateCentroidSize(true)
                val sizeBefore = event.calculateCentroidSize(false)
                // A zero spread on either side falls back to a change of 1 instead of dividing by
                // zero. With spreads of 100 then 120 at zoom 1.0, the new zoom is 1.2.
                val zoomChange = if (sizeNow == 0f || sizeBefore == 0f) 1f else sizeNow / sizeBefore
                // The bounds are divided by scale, so zoom times scale stays between 1 and 4. With
                // a scale of 2, zoom is held between 0.5 and 2.
                zoomState.floatValue = (zoomChange * currentZoom).fastCoerceIn(1f / scale, 4f / scale)
                visiblePages.value = event.calculateCentroid(true)
                changes.forEach { change ->
                    if (change.positionChanged()) {
                        change.consume()
                    }
                }
                twoPointerGesture = true
            }
            if (changes.none { it.pressed }) {
                break
            }
        }
        if (twoPointerGesture) {
            val viewportWidth = scope.size.width.toFloat()
            val zoomedWidth = zoomState.floatValue * scale
            // Puts the centroid's x float bits in the upper 32 bits of one Long and its y bits in
            // the lower 32.
            val focus = (visiblePages.value.x.toRawBits().toLong() shl 32) or (visiblePages.value.y.toRawBits().toLong() and 0xFFFFFFFFL)
            val contentWidth = (viewportWidth - padding * 2) * scale
            recordTapTarget(sizeProvider, isLoading, settings, padding, listener as (Float) -> Unit, pageState as MutableState<Any?>, zoomedWidth, focus, viewportWidth, contentWidth)
            // This reset runs after recordTapTarget has already received the width computed from
            // the pinched zoom.
            zoomState.floatValue = 1.0f
        }
    }
}
