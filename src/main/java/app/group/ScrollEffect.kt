package app.group

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat2.ChatUiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A LaunchedEffect body of the chat screen; kind 21 (keyed on the reply target's id): once a
 * message is picked to reply to, the emoji panel closes and the text field takes the focus with
 * the keyboard open, so the reply can be typed at once.
 */
class ScrollEffect(
    private val keyboard: SoftwareKeyboardController?,
    private val chatState: State<ChatUiState>,
    private val emojiOpen: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (chatState.value.replyTo == null) return
        emojiOpen.value = false
        runCatching { focusRequester.requestFocus() }
        keyboard?.show()
    }
}
