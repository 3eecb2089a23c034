package app.sync4

import app.story.MessagePreview
import kotlinx.coroutines.flow.Flow

/**
 * Markers such as peerDeliveredUpTo and peerReadUpTo are merged with maxString, so callers should
 * expect them to move only forward.
 */
abstract class SyncBackend {
    abstract suspend fun deleteEntry(conversationId: String)

    abstract suspend fun updateFields(conversationId: String, primary: String?, secondary: String?)

    abstract suspend fun collectMissingKeys(): Iterable<String>

    abstract suspend fun clearUnread(conversationId: String)

    abstract suspend fun checkEntry(conversationId: String): ConversationEntity?

    abstract suspend fun incrementUnread(conversationId: String)

    abstract suspend fun hideEntry(conversationId: String)

    abstract suspend fun latestMessage(conversationId: String): MessageEntity?

    abstract suspend fun updateEntries(entries: ArrayList<ConversationEntity>)

    abstract fun observeEntry(conversationId: String): Flow<ConversationEntity?>

    abstract fun observeEntries(): Flow<List<ConversationEntity>>

    abstract fun observeArchivedEntries(): Flow<List<ConversationEntity>>

    abstract suspend fun setMuted(conversationId: String, muted: Boolean)

    abstract suspend fun deleteEntries(conversationIds: ArrayList<String>)

    abstract suspend fun insertEntries(entries: List<ConversationEntity>)

    abstract suspend fun updateEntry(conversationId: String, peerDeliveredUpTo: String?, peerReadUpTo: String?)

    companion object {
        @JvmStatic
        public suspend fun validateAndRefresh(backend: SyncBackend, conversationId: String, deliveredUpTo: String?, readUpTo: String?): Boolean {
            // An unknown conversation is not created here; it just reports no change.
            val current = backend.checkEntry(conversationId) ?: return false
            val oldDelivered = current.peerDeliveredUpTo
            val oldRead = current.peerReadUpTo
            val newRead = oldRead.maxString(readUpTo)
            // The delivered marker is raised to at least the new read marker, because a read
            // message has also been delivered.
            val newDelivered = oldDelivered.maxString(deliveredUpTo).maxString(newRead)
            val changed = newRead != oldRead || newDelivered != oldDelivered
            // The write happens only when a marker moved, and the return value tells the caller
            // whether it did.
            if (changed) {
                backend.updateEntry(conversationId, newDelivered, newRead)
            }
            return changed
        }

        @JvmStatic
        public suspend fun syncEntries(backend: SyncBackend, remote: ArrayList<ConversationEntity>) {
            // Each remote entry gives exactly one output entry, so duplicates in remote are kept.
            val enriched = ArrayList<ConversationEntity>(remote.size)
            for (entry in remote) {
                var preview = entry.preview
                val lastMessage = backend.latestMessage(entry.conversationId)
                // A local message at least as new as the remote entry supplies the preview
                if (lastMessage != null && (preview == null || lastMessage.timestampMs >= entry.updatedAtMs)) {
                    preview = MessagePreview.previewText(lastMessage.kind, lastMessage.body, lastMessage.threadId, lastMessage.deleted)
                }
                // copy leaves the caller's remote entries unchanged.
                val synced = entry.copy(preview = preview)
                val current = backend.checkEntry(synced.conversationId)
                if (current == null) {
                    enriched.add(synced.copy(pendingSync = false))
                } else {
                    // The local unread count and clearedUpTo win over the remote values, and the
                    // peer markers take the larger of the two sides.
                    enriched.add(synced.copy(unread = current.unread, pendingSync = false, clearedUpTo = current.clearedUpTo, peerDeliveredUpTo = current.peerDeliveredUpTo.maxString(synced.peerDeliveredUpTo), peerReadUpTo = current.peerReadUpTo.maxString(synced.peerReadUpTo)))
                }
            }
            // An empty remote list skips the insert call.
            if (!enriched.isEmpty()) {
                backend.insertEntries(enriched)
            }
            val remoteKeys = HashSet<String>()
            for (e in remote) {
                remoteKeys.add(e.conversationId)
            }
            // Local entries that the remote list no longer contains are removed
            val localKeys = backend.collectMissingKeys()
            // With an empty remote list, every key from collectMissingKeys is deleted.
            val staleKeys = ArrayList<String>()
            for (k in localKeys) {
                if (!remoteKeys.contains(k)) {
                    staleKeys.add(k)
                }
            }
            if (!staleKeys.isEmpty()) {
                backend.deleteEntries(staleKeys)
            }
        }
    }
}
