package app.sync4

import app.common.CommonUtils.maxString
import app.story.MessagePreview
import kotlinx.coroutines.flow.Flow

/**
 * Markers such as peerDeliveredUpTo and peerReadUpTo are merged with maxString, so callers should
 * expect them to move only forward.
 */
abstract class SyncBackend {
    /** Clears the request flag of one conversation. */
    abstract suspend fun fetchConfig(conversationId: String): Int

    /** Raises the peer markers inside one transaction; true when a marker moved. */
    open suspend fun storeRecord(conversationId: String, deliveredUpTo: String?, readUpTo: String?): Boolean =
        validateAndRefresh(this, conversationId, deliveredUpTo, readUpTo)

    abstract suspend fun collectMissingKeys(): List<String>

    /** Sets the unread count of one conversation to 0. */
    abstract suspend fun writeSnapshot(conversationId: String): Int

    abstract suspend fun checkEntry(conversationId: String): ConversationEntity?

    /** Hides one conversation (listed = 0). */
    abstract suspend fun readEntry(conversationId: String): Int

    /** The id of the newest conversation with a peer that is not a request. */
    abstract suspend fun removeEntry(peerId: String): String?

    /** The newest message of a conversation. */
    abstract suspend fun fetchRemote(conversationId: String): MessageEntity?

    /** Stores the remote list inside one transaction. */
    open suspend fun uploadBatch(remote: ArrayList<ConversationEntity>) {
        syncEntries(this, remote)
    }

    abstract fun entryFlow(id: String): Flow<ConversationEntity?>

    abstract fun allEntriesFlow(): Flow<List<ConversationEntity>>

    abstract fun requestsFlow(): Flow<List<ConversationEntity>>

    abstract suspend fun setEnabled(conversationId: String, enabled: Boolean): Int

    abstract suspend fun deleteEntries(conversationIds: ArrayList<String>)

    abstract suspend fun insertEntries(entries: List<ConversationEntity>)

    abstract suspend fun updateEntry(conversationId: String, peerDeliveredUpTo: String?, peerReadUpTo: String?): Int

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
                val lastMessage = backend.fetchRemote(entry.conversationId)
                // A local message at least as new as the remote entry supplies the preview
                if (lastMessage != null && (preview == null || lastMessage.timestamp >= entry.lastMessageAtMs)) {
                    preview = MessagePreview.previewText(lastMessage.kind, lastMessage.body, lastMessage.threadId, lastMessage.deleted)
                }
                // copy leaves the caller's remote entries unchanged.
                val synced = ConversationEntity.`copy$default`(entry, preview, 0, null, null, null, 123904)
                val current = backend.checkEntry(synced.conversationId)
                if (current == null) {
                    enriched.add(ConversationEntity.`copy$default`(synced, null, 0, null, null, null, 115776))
                } else {
                    // The local unread count and clearedUpTo win over the remote values, and the
                    // peer markers take the larger of the two sides. A placeholder (no peer yet:
                    // made by the inbox or the hydration before the list) takes the server's count.
                    enriched.add(ConversationEntity.`copy$default`(synced, null, if (current.peerHandle.isEmpty()) synced.unread else current.unread, current.clearedUpTo, current.peerDeliveredUpTo.maxString(synced.peerDeliveredUpTo), current.peerReadUpTo.maxString(synced.peerReadUpTo), 64))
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
