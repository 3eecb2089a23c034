/*
 * Tracks one pointer, from its first down to its release, as a swipe-to-dismiss gesture with an
 * optional long press. Only when enabled is a long-press job launched on the given scope; it
 * shares the moved and longPressed refs with the event loop. The loop cancels that job once the
 * pointer passes the touch slop. A horizontal drag that outweighs vertical movement sets a clamped
 * offset and pushes it to the animatable; on release, a far enough drag fires haptics and
 * onDismissed, and any nonzero offset is animated back.
 */
package app.chat2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import motion.OffsetResetJob

internal class SwipeGestureCollector(
    private val enabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val touchSlop: Float,
    private val horizontal: Boolean,
    private val reverseDirection: Boolean,
    private val maxDragDistance: Float,
    private val dismissThreshold: Float,
    private val hapticFeedback: HapticFeedback,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val swipeAction: State<() -> Unit>,
    private val onDismissed: State<() -> Unit>,
    unused: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {

    // The gesture is a restricted block on the pointer scope; the Java caller makes this with a
    // null continuation, as kotlinc's lambda classes are made.
    private val block: suspend AwaitPointerEventScope.() -> Unit = { track() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        (block as (AwaitPointerEventScope, Continuation<Unit>) -> Any?)(scope, continuation)

    private suspend fun AwaitPointerEventScope.track() {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // Ref holders let the launched jobs and this loop read and write the same values.
        val moved = Ref.BooleanRef()
        val longPressed = Ref.BooleanRef()
        val offset = Ref.FloatRef()
        val longPressJob = if (enabled) {
            coroutineScope.launch(block = LongPressJob(moved, longPressed, hapticFeedback, swipeAction, null, 7))
        } else {
            null
        }
        // 0 = no drag yet, 1 = horizontal drag in progress
        var dragState = 0
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // If the tracked pointer is missing from the event, the gesture ends.
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) {
                // A plain tap's release is left unconsumed, so it still reaches the handlers
                // below.
                if (longPressed.element || dragState != 0) {
                    change.consume()
                }
                break
            }
            val dx = change.position.x - down.position.x
            val dy = change.position.y - down.position.y
            // moving past the slop cancels the pending long press
            if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                moved.element = true
                longPressJob?.cancel()
            }
            // Once longPressed is set, every move is consumed, so nothing underneath drags or
            // scrolls.
            if (longPressed.element) {
                change.consume()
            } else if (horizontal) {
                if (dragState == 0) {
                    // a vertical move ends the gesture, leaving it to scrolling
                    if (abs(dy) > touchSlop && abs(dy) > abs(dx)) break
                    if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                        dragState = 1
                    }
                }
                if (dragState != 0) {
                    // Example: with reverseDirection false, a 30 px leftward move gives dx = -30
                    // and distance 30, while rightward moves go negative and clamp to 0.
                    val distance = if (reverseDirection) dx else -dx
                    offset.element = distance.coerceIn(0F, maxDragDistance)
                    change.consume()
                    // A separate update job is launched for each drag event.
                    coroutineScope.launch(block = OffsetUpdateJob(offsetAnimatable, offset, null, 2))
                }
            }
        }
        longPressJob?.cancel()
        // Only a started drag can dismiss; a long press or tap never does.
        if (dragState != 0 && offset.element >= dismissThreshold) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType(9))
            onDismissed.value()
        }
        // The reset also runs when the animatable is still offset from an earlier gesture.
        if (offsetAnimatable.value != 0F || offset.element != 0F) {
            coroutineScope.launch(block = OffsetResetJob(offsetAnimatable, null, 2))
        }
    }
}
