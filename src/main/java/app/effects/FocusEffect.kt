package app.effects

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A LaunchedEffect body: kind 7 (the editor's text entry) moves the focus to [requester] as soon as
 * the field is composed, so the keyboard opens on it.
 */
class FocusEffect(private val requester: FocusRequester, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester.requestFocus()
    }
}
