/*
 * Three pointer-input routines, each reading one gesture from its first press. stepTwo watches a
 * stylus or eraser press that travels past the handwriting slop before a long press. When it does,
 * it focuses the node, notifies its slop listener and consumes the rest of that pointer's events.
 * stepThree sends a press to mouse selection or touch selection. stepFour resets and then stores
 * in the shared release state how far the pointer moved between the first down and the event where
 * every pointer is up.
 */
package app.ui4

import android.view.MotionEvent
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.media3.common.PlaybackParameters
import clicks.ClickCounter
import gesture.ReleaseOffsetState
import app.media3.WaveformUtils
import selection.MouseSelectionObserver
import selection.awaitDown
import selection.isPrecisePointer
import selection.mouseSelection
import selection.touchSelection
import stylus.StylusFocusNode
import textdrag.TextDragObserver

suspend fun AwaitPointerEventScope.stepTwo(node: StylusFocusNode) {
    // Requiring an unconsumed down means a press another handler already took never starts this
    // routine.
    val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
    // Finger and mouse presses end the routine without consuming anything.
    if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
        return
    }
    val position = down.position
    val inBounds = position.x >= 0f && position.x < size.width &&
        position.y >= 0f && position.y < size.height
    // An unfocused node whose press began outside its bounds reads on the Main pass, after its
    // children. Otherwise it reads on the Initial pass, ahead of them.
    val pass = if (!node.isFocused && !inBounds) PointerEventPass.Main else PointerEventPass.Initial
    var dragChange: PointerInputChange?
    while (true) {
        val event = awaitPointerEvent(pass)
        // Only the same pointer, still pressed and not consumed elsewhere, keeps the watch going.
        dragChange = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
        // A lift, a consumed pointer, a press held for the long-press timeout, or a deep press
        // abandons the drag. Nulling dragChange makes the check after the loop return.
        if (dragChange == null ||
            dragChange.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis ||
            event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS
        ) {
            dragChange = null
            break
        }
        // the stylus moved far enough to count as a drag
        if ((dragChange.position - down.position).getDistance() > viewConfiguration.handwritingSlop) {
            break
        }
    }
    if (dragChange == null) {
        return
    }
    if (!node.isFocused) {
        // moves focus to the first focus target in this node or its children
        node.requestFocus()
    }
    node.slopListener.onSlopExceeded()
    // Consuming the drag change hides it from handlers that read later passes.
    dragChange.consume()
    // consume the rest of this pointer's gesture
    while (true) {
        // The loop ends with return once the pointer lifts or some other handler consumes it.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
            ?: return
        change.consume()
    }
}

suspend fun AwaitPointerEventScope.stepThree(
    mouseObserver: MouseSelectionObserver,
    clickCounter: ClickCounter,
    dragObserver: TextDragObserver
) {
    val down = awaitDown()
    // Mouse selection needs a precise pointer, the primary button, and no change already consumed.
    if (down.isPrecisePointer && down.buttons.isPrimaryPressed && down.changes.all { !it.isConsumed }) {
        mouseSelection(mouseObserver, clickCounter, down)
        return
    }
    // Any other precise-pointer press gets no selection at all. Only non-precise presses reach
    // touch selection.
    if (down.isPrecisePointer) {
        return
    }
    touchSelection(dragObserver, down)
}

suspend fun AwaitPointerEventScope.stepFour(state: ReleaseOffsetState) {
    // The down is taken even if already consumed, so this offset is tracked alongside other
    // handlers.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    // Resetting first keeps the previous gesture's offset from showing during this one.
    state.releaseOffset.value = Offset.Zero
    var up: PointerInputChange
    // wait until every pointer has been lifted
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // With several pointers, events where only some lift are skipped until one event has every
        // change up.
        if (event.changes.all { it.changedToUp() }) {
            up = event.changes[0]
            break
        }
    }
    // A down at (10, 20) and a last up at (40, 5) store (30, -15).
    state.releaseOffset.value = up.position - down.position
}
