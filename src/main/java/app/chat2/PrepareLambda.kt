package app.chat2

import app.flow.DerivedFlow
import app.flow.ResumeDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/** Suspend work run for [ChatViewModel], one job per [kind]. */
internal class PrepareLambda(val kind: Int, val owner: ChatViewModel, val key: String) {
    /**
     * Kinds 0 to 8 are listed; any other value, negative included, requeues the outbox.
     */
    suspend fun execute() { when (kind) {
            0 -> fi.n_2.m(
                    DerivedFlow(2, combine(owner.chatState, owner.pendingAction, AttachmentMapper(owner, null, 1))),
                ).collect(ChatLoadFunction(owner, key, 0))
            1 -> owner.messages.observeConversation(key).collect(DraftFlowCollector(owner, 1))
            2 -> run {
                val ref = rh.w(0)
                owner.messages.observeConversation(key).collect(
                    ResumeDispatcher(14, ref, owner),
                )
            }
            3 -> owner.sendMessage(key)
            4 -> owner.groups.replayFlow
                    .collect(ResumeDispatcher(15, ChatLoadFunction(owner, key, 1), key))
            5 -> owner.messaging.clearHistory(key)
            6 -> run {
                val res = owner.groups.syncGroup(key)
                // Runs whether or not the sync returned a result.
                owner.uiState.update { it.copy() }
                if (res == null) owner.setErrorMessage("تعذّر تحميل الرسائل الأقدم")
            }
            7 -> run {
                // Clear unread, then mark the found message read, or fetch
                // when there is none.
                owner.conversations.store.clearUnread(key)
                val ui = owner.chatState.value
                // Request conversations get only the unread clear: no read mark and no fetch.
                if (ui.isRequest) return@run
                // A found message is marked read; without one a fetch is made instead.
                val newest = owner.findReplyTarget(ui)?.legacyId
                if (newest != null) owner.messaging.markRead(key, newest)
                else owner.messages.fetchMessage(key)
            }
            8 ->
                owner.messaging.uploadVoice(key, false, owner.isGroup)
            else -> owner.messages.requeueOutbox(key)
        } }
}
