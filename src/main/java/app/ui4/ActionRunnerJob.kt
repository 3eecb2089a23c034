package app.ui4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/** Waits for a tap and runs the callback when it completes and [notify] is set. */
class ActionRunnerJob(
    private val notify: Boolean,
    private val onDone: () -> Unit
) : suspend (AwaitPointerEventScope) -> Unit {
    /** The form in which gesture handlers build it, once per gesture. */
    constructor(notify: Boolean, onDone: () -> Unit, completion: Continuation<*>?) : this(notify, onDone)

    // The gesture body runs with the pointer scope as its receiver, the only place where the
    // scope's restricted suspending calls are allowed.
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        // Consuming the down keeps other pointer handlers from acting on this press.
        down.consume()
        if (awaitTapRelease() && notify) {
            onDone()
        }
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) = run(scope)

    suspend fun run(scope: AwaitPointerEventScope) = gesture(scope)
}
