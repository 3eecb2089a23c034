package app.group

import androidx.compose.ui.focus.FocusManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A LaunchedEffect body of the chat screen; kind 7 (keyed on whether a sheet or dialog is over the
 * chat): while one is shown the text field gives up its focus, so the keyboard closes under it.
 */
class FocusEffect(
    private val dialogShown: Boolean,
    private val focusManager: FocusManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (dialogShown) focusManager.clearFocus(true)
    }
}
