package app.whisper2

import app.chat2.ChatLocal
import app.chat2.ChatViewModel
import app.retry.ApiResult
import app.richtext.RichFmt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The chat composer's send, launched by ActionDispatcher id 17 once the state shows sending: the
 * draft goes to the outbox (with the replied message's sender and id as its reference). Sent, the
 * composer is emptied and the reply target dropped; refused, the draft stays with the error's text.
 * Either way the state leaves sending. Kind 10 is the only body; the continuation is unused.
 */
class MultiCaseCoroutine(
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val meId: String,
    private val draft: String,
    private val format: RichFmt?,
    private val reply: Pair<*, *>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sender = reply?.first as String?
        val messageId = reply?.second as String?
        val reference = if (sender != null && messageId != null) Pair(sender, messageId) else null
        val result = viewModel.outboxService.send(conversationId, meId, draft, format, reference, viewModel.conversationKind)
        viewModel.uiState.update { local ->
            when (result) {
                is ApiResult.Success -> ChatLocal(
                    local.loading, local.notFound, "", null, false, null, null, local.editing, local.selection,
                    local.notice, local.closed, local.loadingOlder,
                )
                is ApiResult.Failure -> ChatLocal(
                    local.loading, local.notFound, local.draft, local.draftFormat, false, result.error.message,
                    local.replyTo, local.editing, local.selection, local.notice, local.closed, local.loadingOlder,
                )
            }
        }
    }
}
