package app.chat2

import app.flow.ResumeDispatcher
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

/**
 * Suspend work run for [ChatViewModel] on conversation [key], one job per [kind]. The
 * continuation argument is the compiled lambda's and is unused; launch passes its own.
 */
class PrepareLambda(
    private val owner: ChatViewModel,
    private val key: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kinds 0 to 8 are listed; any other value, negative included, requeues the outbox message
     * [key].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Marks read whenever the newest incoming message on screen changes.
            0 -> combine(
                owner.chatState,
                owner.pendingAction,
                AttachmentMapper(owner, null, 1) as suspend (ChatUiState, Int?) -> DisplayKey?,
            ).filterNotNull().distinctUntilChanged().collect(ChatLoadFunction(owner, key, 0))
            // Prunes the local overlay as the stored messages catch up.
            1 -> owner.outboxService.observe(key).collect(DraftFlowCollector(owner, 1) as kotlinx.coroutines.flow.FlowCollector<Any?>)
            // Reports messages that newly failed to send.
            2 -> owner.outboxService.observe(key).collect(ResumeDispatcher(14, Ref.ObjectRef<Set<String>?>(), owner))
            // The first refresh of a group chat.
            3 -> owner.checkRecipientReachable(key)
            // Refreshes the group whenever the server reports a change to it.
            4 -> owner.groups.events.collect(ResumeDispatcher(15, ChatLoadFunction(owner, key, 1), key))
            5 -> owner.messaging.clearHistory(key)
            6 -> {
                val res = owner.groups.syncGroup(key)
                // Runs whether or not the sync returned a result.
                owner.uiState.update { with(owner) { it.with(loadingOlder = false) } }
                if (res == null) owner.setErrorMessage("تعذّر تحميل الرسائل الأقدم")
            }
            7 -> {
                // Clears the unread count, then sends a read receipt for the newest incoming
                // message.
                owner.outboxService.markRead(key)
                val ui = owner.chatState.value
                // Request conversations get only the unread clear: no read receipt.
                if (ui.isRequest) return
                val newest = owner.findReplyTarget(ui)?.legacyId
                if (newest != null) owner.messaging.markRead(key, newest)
            }
            8 -> owner.messaging.sendTyping(key, false, owner.isGroup)
            else -> owner.outboxService.requeue(key)
        }
    }
}
