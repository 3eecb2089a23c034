package app.media4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/**
 * The trim screen's tap on the player, for the hand-written gesture body (PlaybackSuspendLambda
 * kind 4), which passes its own continuation: each call returns the result, or
 * COROUTINE_SUSPENDED and resumes that continuation later.
 */
@Suppress("UNCHECKED_CAST")
object TrimGestures {
    private val firstDown: suspend AwaitPointerEventScope.() -> Any? = { awaitFirstDown() }

    // A tap is a press that ends with the pointer lifted, not cancelled or dragged away.
    private val tap: suspend AwaitPointerEventScope.() -> Any? = { waitForUpOrCancellation() != null }

    /** Waits for the first pointer down of the gesture. */
    @JvmStatic
    fun awaitFirstDown(pointer: AwaitPointerEventScope, completion: Continuation<Any?>): Any? =
        (firstDown as (AwaitPointerEventScope, Continuation<Any?>) -> Any?)(pointer, completion)

    /** True when the pressed pointer was lifted (a tap); false when the gesture was cancelled. */
    @JvmStatic
    fun awaitTap(pointer: AwaitPointerEventScope, completion: Continuation<Any?>): Any? =
        (tap as (AwaitPointerEventScope, Continuation<Any?>) -> Any?)(pointer, completion)
}
