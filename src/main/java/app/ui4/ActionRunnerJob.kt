package app.ui4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** Waits for a tap and runs the callback when it completes and [notify] is set. */
class ActionRunnerJob(
    private val notify: Boolean,
    private val onDone: () -> Unit
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown()
        // Consuming the down keeps other pointer handlers from acting on this press.
        down.consume()
        if (scope.awaitTapRelease() && notify) {
            onDone()
        }
    }
}
