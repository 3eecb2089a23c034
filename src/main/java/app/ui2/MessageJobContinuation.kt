@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import app.chat2.ChatMediaViewModel
import app.chat2.VoiceDraftOut
import app.media6.OutgoingDraft
import app.story.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * Bodies the view models and screens launch, selected by [kind]; [first] to [fifth] are the
 * captured values. Callers build it as (first, second, third, fourth, fifth, continuation, kind),
 * (first, second, third, fourth, continuation, kind), or without a kind as (first to fifth,
 * continuation), (first to fourth, continuation) and (first to third, continuation); the
 * continuation is the compiled lambda's and is unused.
 *
 * - 2: the media viewer's progress (player, scrub position, position, playing flag): while the
 *   player plays, the position follows it a few times a second, except while the user scrubs
 *   (a non-null scrub value); when it stops, the position is read once more.
 * - 20: the chat recorder's voice take (media view model, chat id, user id, take, replied
 *   message): queued with the chat's sender as a "voice" draft, its peaks as the thumb name.
 *
 * Still to be written from their callers, as the other parts' names they need come in: 18 (a chat
 * draft's send), 19 (a sticker's send), 26 (the gallery's
 * report), 27 (the image editor's save as new), and the forms without a kind: the editor's render
 * (editor view model, source, renderer, document), the custom image's upload (store, uri, name,
 * result, uploading flag), the whisper report and publish (view model, compose state, user id),
 * and the settings' report (report, body, list view model); those fail loudly rather than do
 * nothing.
 */
class MessageJobContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, fourth, null, completion, kind)
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<*>?) :
        this(first, second, third, fourth, fifth, completion, -5)
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?) :
        this(first, second, third, fourth, null, completion, -4)
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?) :
        this(first, second, third, null, null, completion, -3)

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            2 -> {
                val player = (first as MutableState<Player?>).value ?: return
                val scrub = second as MutableState<Any?>
                val position = third as MutableLongState
                val playing = fourth as MutableState<Boolean?>
                if (playing.value == true) {
                    while (true) {
                        if (scrub.value == null) {
                            position.longValue = player.currentPosition
                        }
                        delay(200)
                    }
                }
                position.longValue = player.currentPosition
            }
            20 -> {
                val viewModel = first as ChatMediaViewModel
                val take = fourth as VoiceDraftOut
                val draft = OutgoingDraft(take.file, "voice", "audio/mp4", take.file.name, take.file.length(), null, null, take.durationMs, null, null, take.peaks, "")
                val reply = (fifth as Message?)?.let { Pair(it.senderId, it.getClientId()) }
                viewModel.sender.enqueueMedia(second as String, third as String, listOf(draft), reply, viewModel.conversationKind, emptyList())
            }
            else -> throw IllegalStateException("MessageJobContinuation kind $kind has no body yet")
        }
    }
}
