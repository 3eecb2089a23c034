package app.chat2

class MuteToggleJob(
    private val kind: Int,      // 0 = block toggle, 1 = mute/pin toggle
    private val owner: ChatViewModel,
    private val key: String,
    private val muted: Boolean
) {
    suspend operator fun invoke() {
        // Kind 0 reports the outcome to the user. Any other kind toggles silently.
        if (kind == 0) {
            val ok = owner.messaging.setBlocked(key, muted)
            owner.setErrorMessage(if (ok) (if (muted) "تم الحظر" else "رُفع الحظر")
                else (if (muted) "تعذّر الحظر، حاول مجدداً." else "تعذّر رفع الحظر، حاول مجدداً."))
        } else {
            // For direct chats the muted flag sets the pinned state.
            if (owner.isGroup) owner.groups.setMuted(key, muted) else owner.messaging.setPinned(key, muted)
        }
    }
}
