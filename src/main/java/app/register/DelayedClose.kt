package app.register

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedClose(
    private val action: FocusRequester,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form an effect launches it in: the focus target, the completion (unused) and kind. */
    constructor(action: FocusRequester, completion: Continuation<*>?, kind: Int) : this(action, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    // Every kind waits the same time before running the action.
    suspend fun run() {
        delay(timeMillis = 260L)
        // Exceptions from the action are absorbed, so run still returns normally.
        runCatching { action.requestFocus() }
    }
}
