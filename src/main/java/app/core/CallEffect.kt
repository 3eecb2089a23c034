package app.core

import androidx.compose.runtime.MutableState
import app.ui4.PlayerController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat screen's effect run whenever its profile sheet or group info sheet opens or closes
 * (kind 5): [first] is the voice-note player the screen shares (null when none is provided),
 * [second] and [third] the two sheets' flags. While a sheet is up the voice note that plays in
 * the chat stops, so the sheet's gallery (its voice-notes tab plays through the same player)
 * starts from quiet. The continuation is the compiled lambda's slot, unused.
 */
class CallEffect(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val player = first as PlayerController? ?: return
                val sheetUp = (second as MutableState<*>).value == true || (third as MutableState<*>).value == true
                val exo = player._player
                if (sheetUp && exo != null && exo.isPlaying) {
                    exo.pause()
                    player.setPaused(true)
                }
            }
            else -> throw IllegalStateException("CallEffect kind $kind")
        }
    }
}
