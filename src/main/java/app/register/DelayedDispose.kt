/*
 * Waits a pause that depends on kind, moves focus to the target and then, if a keyboard controller
 * was given, opens the software keyboard. Effects launch it through the suspend-lambda form, where
 * invoke only calls run.
 */
package app.register

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedDispose(
    private val handle: SoftwareKeyboardController?,
    private val action: FocusRequester,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form an effect launches it in: keyboard, focus target, the completion (unused) and kind. */
    constructor(handle: SoftwareKeyboardController?, action: FocusRequester, completion: Continuation<*>?, kind: Int) : this(handle, action, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val delayMs = when (kind) {
            0 -> 260L
            1 -> 280L
            else -> 220L
        }
        delay(timeMillis = delayMs)
        // A failed focus request is swallowed, so the keyboard is still shown afterwards.
        runCatching { action.requestFocus() }
        if (handle != null) {
            handle.show()
        }
    }
}
