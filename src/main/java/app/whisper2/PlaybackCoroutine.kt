package app.whisper2

import app.chat.MessageRef
import app.chat2.ChatViewModel
import app.chat2.Overlay
import app.richtext.RichValue
import app.story.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * A message's edit, launched by ActionDispatcher id 17 after the edited text stands in the
 * overlay: the edit goes to the server; refused, the overlay entry is dropped again (the message
 * shows its old text) and the error's text is shown. Kind 12 is the only body; the continuation is
 * unused.
 */
class PlaybackCoroutine(
    private val viewModel: ChatViewModel,
    private val ref: MessageRef,
    private val edited: RichValue,
    private val message: Message,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = viewModel.messaging.editMessage(ref, edited.text, edited.fmt) ?: return
        viewModel.sheetState.update { Overlay((it.edits as Map<String, Any?>) - message.id, it.hidden) }
        viewModel.showNotice(error)
    }
}
