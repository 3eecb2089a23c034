package app.ui4

import app.util2.fastCoerceIn
import g3.PositionEvent
import app.media2.ZoomSettings
import app.playback.awaitFirstDown
import app.playback.calculateCentroid
import app.playback.calculateCentroidSize
import app.media5.MutableState
import androidx.compose.runtime.MutableFloatState
import r1.MessageSession
import app.pointer.PointerEventPass
import app.pointer.PointerInputScope
import app.pointer.positionChanged

/**
 * Pinch gesture: while two or more pointers are down the page zoom follows the pinch,
 * and on release the zoom is handed to the list and reset to 1.
 */
class ZoomFitSuspend(
    val scale: Float,
    val padding: Float,
    val zoomState: MutableFloatState,
    val visiblePages: MutableState<PositionEvent>,
    val sizeProvider: MessageSession,
    val isLoading: Boolean,
    val settings: ZoomSettings,
    val listener: Function1<Any, Unit>,
    val pageState: MutableState<Pair<Boolean, Int>?>
) : suspend (PointerInputScope) -> Unit {

    /**
     * Any down starts the tracker, even one a child already consumed, so a pinch begun over a
     * child is still seen.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitFirstDown(requireUnconsumed = false)
        var twoPointerGesture = false
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            val pointerCount = changes.count { it.pressed }
            if (pointerCount >= 2) {
                val currentZoom = zoomState.floatValue
                val sizeNow = event.calculateCentroidSize(true)
                val sizeBefore = event.calculateCentroidSize(false)
                // A zero spread on either frame would divide by zero or collapse the zoom to 0, so
                // that frame leaves the zoom as it is. Spread 150 against 100 scales the zoom by
                // 1.5.
                val zoomChange = if (sizeNow == 0f || sizeBefore == 0f) 1f else sizeNow / sizeBefore
                // The clamp keeps zoom times scale between 1 and 4; with scale 2 the stored zoom
                // stays within 0.5 to 2.
                zoomState.floatValue = (zoomChange * currentZoom).fastCoerceIn(1f / scale, 4f / scale)
                visiblePages.value = event.calculateCentroid(true)
                // Only moved pointers are consumed, so other handlers see the pinch movement as
                // used.
                changes.forEach { change ->
                    if (change.positionChanged()) {
                        change.consume()
                    }
                }
                twoPointerGesture = true
            }
            // The loop runs until every pointer is up; lifting one of two fingers keeps the
            // gesture alive.
            if (changes.none { it.pressed }) {
                break
            }
        }
        if (twoPointerGesture) {
            // Width sits in the high 32 bits of the packed bounds size.
            val viewportWidth = (scope.node.boundsSize shr 32).toInt().toFloat()
            val zoomedWidth = zoomState.floatValue * scale
            val focus = visiblePages.value.packedValue
            val contentWidth = (viewportWidth - padding * 2) * scale
            applyPinchZoom(sizeProvider, isLoading, settings, padding, listener, pageState, zoomedWidth, focus, viewportWidth, contentWidth)
            // The zoom is handed over before this reset, so it is read at its final pinched value.
            zoomState.floatValue = 1.0f
        }
    }
}
