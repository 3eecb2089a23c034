package app.ui4

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Waits until the pressed pointer lifts. True when the press ends as a release; false when the
 * gesture is cancelled instead (the change was consumed, or the pointer left the bounds).
 */
suspend fun AwaitPointerEventScope.awaitTapRelease(): Boolean = waitForUpOrCancellation() != null
