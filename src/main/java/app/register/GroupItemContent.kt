package app.register

import androidx.compose.runtime.Composer
import app.media6.MediaCache2
import app.whisper.WhisperPerson
import app.whisper2.MediaPickerViewModel
import app.whisper2.PendingWhisper
import app.whisper2.WhisperComposables
import app.whisper2.WhispersUi
import kotlinx.coroutines.launch

/**
 * The whispers grid's pending whispers (kind 1): one card per whisper still in the outbox, at the
 * top of the grid. Retry sends a refused whisper again; cancel drops it from the outbox (and from
 * the server when part of it was already there). Both run on the outbox's own scope, so they
 * finish when the screen goes.
 */
class GroupItemContent(
    private val groups: List<*>,
    private val session: WhisperPerson,
    private val ui: WhispersUi,
    private val cache: MediaCache2,
    private val viewModel: MediaPickerViewModel,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = groups[(index as Number).toInt()] as PendingWhisper
        val id = item.job.id
        val outbox = viewModel.outbox
        val onRetry: () -> Unit = { outbox.scope.launch { outbox.retry(id) } }
        val onCancel: () -> Unit = { outbox.scope.launch { outbox.cancel(id) } }
        WhisperComposables.WhisperPending(item, session, ui.offline, cache, onRetry, onCancel, composer as Composer, 0)
        return Unit
    }
}
