/*
 * Turns raw pointer events into pinch zoom, pan and swipe handling for one page, writing live
 * ZoomState values into state.stateHolder and handing the remaining drags to the two callbacks.
 * Each call handles one gesture. On first down it starts a clamping animation, then reads events
 * until no pointer is pressed. Two pressed pointers always mean PINCH; a single pointer picks a
 * mode once its accumulated drag passes touchSlop. After release it either settles scale and
 * offset with an animation or passes the vertical velocity to onPage.
 */
package app.ui4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.media3.ZoomState
import app.media3.ZoomUtils
import app.util2.AppHelpers
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * touchSlop is in the same pixel units as the pointer positions; onZoom gets per-event vertical
 * deltas and onPage gets the release velocity.
 */
class TransformGestureHandler(
    private val state: PageLayoutState,
    private val touchSlop: Float,
    private val onZoom: (Float) -> Unit,
    private val onPage: (Float) -> Unit
) : suspend (AwaitPointerEventScope) -> Unit {

    /** The handler as the gesture block it is passed as: one gesture per call. */
    override suspend fun invoke(scope: AwaitPointerEventScope) = handle(scope)

    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    suspend fun handle(scope: AwaitPointerEventScope) {
        scope.awaitFirstDown(requireUnconsumed = false)
        // Launched on the state's own scope so the animation does not hold up the pointer loop
        // below, which keeps writing stateHolder while it runs.
        state.scope.launch {
            val original = state.currentState()
            val maxScale = state.computeScale()
            val minScale = 0.82f
            val current = state.currentState()
            // Clamps the scale held at first down into 0.82..computeScale(), so a scale left
            // outside that range by a previous gesture is eased back over 180 ms.
            val targetScale = AppHelpers.coerceInFloat(original.scale, minScale, maxScale)
            state.animateTo(
                ZoomUtils.applyZoom(ZoomState(targetScale, current.offsetX, current.offsetY), state.fittedSize, state.displaySize, state.computeScale()),
                180
            )
        }
        var mode = GestureMode.UNDECIDED
        val tracker = VelocityTracker()
        var accPan = Offset.Zero

        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val pressedCount = event.changes.count { it.pressed }
            val pan = event.calculateCentroid(useCurrent = true)
            // If no pointer is pressed in the current frame, the centroid is Unspecified and the
            // pan for this event counts as zero.
            val panDelta = if (pan == Offset.Unspecified) Offset.Zero
            else pan - event.calculateCentroid(useCurrent = false)
            // Velocity follows only the first change in the event, whichever pointer that is.
            event.changes.firstOrNull()?.let { change ->
                tracker.addPosition(change.uptimeMillis, change.position)
            }

            when {
                pressedCount >= 2 -> {
                    mode = GestureMode.PINCH
                    val spreadNew = event.calculateCentroidSize(useCurrent = true)
                    val spreadOld = event.calculateCentroidSize(useCurrent = false)
                    // Ratio of finger spread: spreads of 100 then 120 give 1.2; a zero spread
                    // gives 1, so the scale does not jump.
                    val zoomDelta = if (spreadOld == 0f || spreadNew == 0f) 1f else spreadNew / spreadOld
                    val centroid = event.calculateCentroid(useCurrent = true)
                    val maxScale = state.computeScale()
                    val minScale = 0.82f
                    val oldScale = state.currentState().scale
                    // The upper limit is 1.25 times computeScale() (a maximum of 4 allows 5); the
                    // overshoot is animated back on release.
                    val newScale = AppHelpers.coerceInFloat(oldScale * zoomDelta, minScale, maxScale * 1.25f)

                    // Keep the touched point fixed while scaling, then follow the finger movement.
                    val current = state.currentState()
                    // Packs x's float bits into the high 32 bits and y's into the low 32 bits of
                    // one Long.
                    val touch = state.toCenteredPosition((centroid.x.toRawBits().toLong() shl 32) or (centroid.y.toRawBits().toLong() and 0xFFFFFFFFL))
                    val zoomFactor = newScale / current.scale
                    // Keeps the touched point fixed: with touch.x 100, offsetX 20 and factor 2,
                    // the new offset is 100 - 80 * 2 = -60, plus the pan.
                    val newOffX = touch.x - (touch.x - current.offsetX) * zoomFactor + panDelta.x
                    val newOffY = touch.y - (touch.y - current.offsetY) * zoomFactor + panDelta.y

                    state.stateHolder.value = ZoomState(newScale, newOffX, newOffY)
                    // Only moved changes are consumed, so later passes see them as used.
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
                pressedCount == 1 -> {
                    if (mode == GestureMode.UNDECIDED) {
                        accPan += panDelta
                        val dist = accPan.getDistance()
                        // Example: an accumulated pan of (10, 15) past slop at scale 1 gives
                        // DISMISS, since 15 > 10 * 1.2.
                        if (dist > touchSlop) {
                            mode = when {
                                state.currentState().scale > 1.01f -> GestureMode.PAN
                                abs(accPan.y) > abs(accPan.x) * 1.2f -> GestureMode.DISMISS
                                else -> GestureMode.PAGER
                            }
                        }
                    }

                    when (mode.ordinal) {
                        // Modes with ordinal 2 or 3 move the offset directly, with rubberBand
                        // softening moves beyond the bounds that computeOffset gives for the
                        // current scale.
                        2, 3 -> {
                            val current = state.currentState()
                            val zoom = current.scale
                            val newX = state.currentState().offsetX + panDelta.x
                            val newY = state.currentState().offsetY + panDelta.y
                            val bound = ZoomUtils.computeOffset(zoom, state.fittedSize, state.displaySize)
                            val maxX = bound.x
                            val maxY = bound.y

                            state.stateHolder.value = ZoomState(
                                zoom,
                                ZoomUtils.rubberBand(newX, -maxX, maxX),
                                ZoomUtils.rubberBand(newY, -maxY, maxY)
                            )
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                        4 -> {
                            // Only the vertical component is passed on, one event's delta at a
                            // time.
                            onZoom(panDelta.y)
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                        else -> {}
                    }
                }
            }
            // The gesture ends only when every pointer has lifted, so mode and tracker span the
            // whole touch.
            if (!event.changes.any { it.pressed }) break
        }

        // A limit of Float.MAX_VALUE on both axes leaves the measured velocity unclamped.
        val vel = tracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
        val vx = vel.x
        val vy = vel.y

        when (mode.ordinal) {
            2, 3 -> {
                val current = state.currentState()
                val zoom = current.scale
                val minScale = 1.01f
                val maxScale = state.computeScale()
                val oldX = current.offsetX
                val oldY = current.offsetY

                when {
                    // Below 1.01 the page snaps back to the identity zoom over 300 ms.
                    zoom < minScale -> {
                        state.animateTo(ZoomUtils.IDENTITY_ZOOM, 300)
                    }
                    zoom > maxScale -> {
                        // Scales the offset about the centre: zoom 5 with a maximum of 4 gives
                        // factor 0.8, so offsetX 100 becomes 80.
                        val factor = maxScale / zoom
                        state.animateTo(
                            ZoomUtils.applyZoom(ZoomState(maxScale, 0f - (0f - oldX) * factor, 0f - (0f - oldY) * factor),
                                state.fittedSize, state.displaySize, state.computeScale()),
                            300
                        )
                    }
                    else -> {
                        // Carry the release velocity a little further, clamped to the pan bounds.
                        val projectedX = oldX + vx * 0.24f
                        // Projects 0.24 s of the fling: vx 1000 moves the target 240 px further
                        // before clamping.
                        val projectedY = oldY + vy * 0.24f
                        val targetScale = AppHelpers.coerceInFloat(zoom, 1f, state.computeScale())
                        val bound2 = ZoomUtils.computeOffset(targetScale, state.fittedSize, state.displaySize)
                        val maxPanX = bound2.x
                        val maxPanY = bound2.y

                        val target = ZoomState(
                            targetScale,
                            AppHelpers.coerceInFloat(projectedX, -maxPanX, maxPanX),
                            AppHelpers.coerceInFloat(projectedY, -maxPanY, maxPanY)
                        )
                        val moveDist = abs(vx) + abs(vy)
                        // Combined speed above 300 (such as vx 250 and vy 100, total 350) gets the
                        // longer 480 ms settle.
                        val dur = if (moveDist > 300f) 480 else 280
                        state.animateTo(target, dur)
                    }
                }
            }
            // The mode with ordinal 4 hands the vertical release velocity to onPage.
            4 -> onPage(vy)
        }
    }
}
