@file:Suppress("UNCHECKED_CAST")

package app.playback

import app.chat.GroupTyper
import app.chat.MessagingState
import app.chat2.ChatViewModel
import app.chat2.ForwardTarget
import app.retry.ApiResult
import app.story.Message
import app.story.WhisperRef
import app.whisper.Failed
import app.whisper.MediaType
import app.whisper.Whisper
import app.whisper2.MediaPickerViewModel
import app.whisper2.MetadataLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Launched work of the chat, selected by [kind]; [first] to [fourth] are the captured values and
 * the continuation is the compiled lambda's slot, unused.
 *
 * - 6 (messaging state, conversation id, user id, the member's GroupTyper): a group member's
 *   typing pulse ends. After the pulse's 4.2 s the member leaves the conversation's typers in the
 *   recording flow, unless a newer pulse replaced theirs meanwhile; a conversation left without
 *   typers leaves the map.
 * - 10 (chat view model, forward target, the user's id, the message): a text message forwarded to
 *   another conversation or group. It is queued in that conversation's outbox with its text and
 *   format; the chat shows that it went, or why it could not.
 * - 3 (whispers view model, own whisper, the chosen audience, the old audience's code): the audience
 *   sheet's save (ReportUiAction 19) goes to the server; refused, the old audience stands on the
 *   whisper again and the reason shows.
 *
 * - 5 (whispers view model, another's whisper, the signed-in user's id, the reply's text): the
 *   whisper viewer's reply (LambdaDispatcher 22) goes into the chat with the whisper's author,
 *   linked to the whisper; refused, the reason shows over the viewer.
 */
class PlaybackCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val state = first as MessagingState
                val conversationId = second as String
                val userId = third as String
                val typer = fourth as GroupTyper
                delay(4_200)
                (state.recordingFlow as MutableStateFlow<Map<String, Map<String, GroupTyper>>>).update { map ->
                    val typers = map[conversationId]
                    if (typers == null || typers[userId] !== typer) {
                        map
                    } else {
                        val rest = typers - userId
                        if (rest.isEmpty()) map - conversationId else map + (conversationId to rest)
                    }
                }
            }
            10 -> {
                val viewModel = first as ChatViewModel
                val target = second as ForwardTarget
                val message = fourth as Message
                val result = viewModel.outboxService.send(
                    target.id, third as String, message.body, message.fmt, null, if (target.group) "group" else "direct",
                )
                if (result is ApiResult.Failure) {
                    viewModel.showNotice(result.error.message ?: "تعذّر إعادة توجيه الرسالة")
                } else {
                    viewModel.showNotice("أُعيد توجيه الرسالة إلى " + target.name)
                }
            }
            3 -> {
                val viewModel = first as MediaPickerViewModel
                val whisper = second as Whisper
                val result = viewModel.repository.updateVisibility(whisper.id, (third as MediaType).code)
                if (result is Failed) {
                    val old = MediaType.findByCode(fourth as String?)
                    viewModel.mapItemsById(whisper.id) { MetadataLambda(old, 1).invoke(it) as Whisper }
                    viewModel.showMessage(result.message)
                }
            }
            5 -> {
                val viewModel = first as MediaPickerViewModel
                val whisper = second as Whisper
                val chat = viewModel.messages.openChat(whisper.author.handle)
                val result = if (chat is ApiResult.Success) viewModel.outboxService.send(
                    chat.value, third as String, fourth as String,
                    whisper = WhisperRef(whisper.id, whisper.author.id, whisper.kind.value, whisper.caption, whisper.thumb, whisper.tone, whisper.expiresAtMs),
                ) else chat
                if (result is ApiResult.Failure) viewModel.showNavigationHint(result.error.message ?: "تعذّر إرسال الردّ")
            }
            else -> throw IllegalStateException("PlaybackCoroutine kind $kind")
        }
    }
}
