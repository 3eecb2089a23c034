package app.chat2

import androidx.compose.runtime.State
import app.chat.ListService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect bodies of the chat screen's composer, by [kind]:
 * - 22 (the sticker library, the count of stickers added; keyed on the count): once stickers were
 *   added, the user's sticker list is fetched again so the picker shows them.
 * - 23 (the composer's media view model, the voice recorder; keyed on whether a take is being
 *   recorded): while a take is recorded the attachment panel stays closed.
 * The continuation is the compiled lambda's and is unused.
 */
class ComposerEffect(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> {
                val stickers = first as ListService
                val added = (second as State<*>).value as Number?
                if (added != null && added.toInt() > 0) stickers.fetchList()
            }
            23 -> {
                val media = first as ChatMediaViewModel
                val recorder = second as VoiceNoteRecorder
                if (recorder.phase() == VoiceRecorderState.RECORDING) media.setActive(false)
            }
            else -> throw IllegalStateException("ComposerEffect has no kind $kind")
        }
    }
}
