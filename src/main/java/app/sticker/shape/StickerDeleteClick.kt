package app.sticker.shape

import androidx.compose.runtime.MutableState
import app.chat2.ConfigWrapper
import app.network.StickerDto
import app.ui6.ActionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The delete badge of a sticker cell: the sticker leaves the shown list at once, and the library
 * drops it on the server in [scope] (ActionTask kind 1), which puts the previous list back and
 * tells [onMessage] when the server refuses.
 */
class StickerDeleteClick(
    private val scope: CoroutineScope,
    private val pending: MutableState<Any?>,
    private val sticker: StickerDto,
    private val repository: ConfigWrapper,
    private val onMessage: Function1<String, Unit>,
) : () -> Unit {
    override fun invoke() {
        val previous = pending.value as List<*>
        pending.value = previous.filter { it != sticker }
        scope.launch { ActionTask(1, repository, sticker, previous, onMessage, pending).run(Unit) }
    }
}
