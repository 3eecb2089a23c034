package app.actions

import app.sync4.DelegatingStore
import app.sync4.DeviceStateEntity
import kotlin.coroutines.Continuation

/**
 * The relay's capability checks that the component factories hand on as suspend values; [store]
 * reaches the signed-in session's sync store and [kind] tells which flag of its device row is
 * read. The row's paused and flagged columns are the relay's events_supported and
 * media_supported, and its lastSeenMs is relay_paused_since_ms (see QueryRunner):
 *
 * - 0: whether the relay takes media uploads now ([app.media6.MediaQueue]'s relayGate).
 * - 1: whether the relay carries the live events ([app.chat.ChatEventHandler]'s flags).
 *
 * Both need an active device whose relay is not paused; with no device row the answer is false.
 * The continuation slot of the compiled lambda is not used.
 */
class FlagCheck(
    private val store: DelegatingStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        // The row is read again on every call, so a flag the relay turns off counts at once.
        val device = store.readAllRows() as DeviceStateEntity? ?: return false
        if (device.state != "active" || device.lastSeenMs != null) return false
        return when (kind) {
            0 -> device.flagged
            1 -> device.paused
            else -> throw IllegalStateException("FlagCheck kind $kind")
        }
    }
}
