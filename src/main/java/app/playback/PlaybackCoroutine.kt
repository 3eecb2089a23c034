package app.playback

import app.chat2.ChatViewModel
import app.chat2.ForwardTarget
import app.retry.ApiResult
import app.story.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched work of the chat, selected by [kind]; [first] to [fourth] are the captured values and
 * the continuation is the compiled lambda's slot, unused.
 *
 * - 10 (chat view model, forward target, the user's id, the message): a text message forwarded to
 *   another conversation or group. It is queued in that conversation's outbox with its text and
 *   format; the chat shows that it went, or why it could not.
 *
 * Its other kinds (ChatEventHandler's, the settings' and the whispers' work) are still to be
 * written from their callers; they fail loudly rather than do nothing.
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
            else -> throw IllegalStateException("PlaybackCoroutine kind $kind")
        }
    }
}
