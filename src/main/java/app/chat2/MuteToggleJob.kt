package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 blocks or unblocks the user [key]; any other kind mutes a group or pins a direct chat
 * [key]. The continuation argument is the compiled lambda's and is unused.
 */
class MuteToggleJob(
    private val owner: ChatViewModel,
    private val key: String,
    private val muted: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 reports the outcome to the user. Any other kind toggles silently.
        if (kind == 0) {
            val ok = owner.messaging.setBlocked(key, muted)
            owner.setErrorMessage(if (ok) (if (muted) "تم الحظر" else "رُفع الحظر")
                else (if (muted) "تعذّر الحظر، حاول مجدداً." else "تعذّر رفع الحظر، حاول مجدداً."))
        } else {
            // For direct chats the muted flag sets the pinned state.
            if (owner.isGroup) owner.groups.setMuted(key, muted) else owner.messaging.pinMessage(key, muted)
        }
    }
}
