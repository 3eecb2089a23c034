package app.sync4

import app.story.MessagePreview
import kotlinx.coroutines.flow.Flow

/** Reconciles group entries with stored messages. */
abstract class EntryProcessor {
    /** Saves resolved versions of [entries] and removes stored entries missing from them. */
    open suspend fun filterKnown(entries: ArrayList<GroupEntity>) {
        for (entry in entries) {
            val sanitized = resolveEntry(entry)
            saveEntry(sanitized)
        }
        // An empty entries list makes every known id an orphan, so all are removed.
        val remoteIds = entries.mapTo(HashSet()) { it.id }
        val orphanedIds = knownIds().filter { it !in remoteIds }
        // Avoids calling removeEntries with an empty list.
        if (orphanedIds.isEmpty()) return
        removeEntries(orphanedIds)
    }

    /** Persists a single entry and cleans up its messages when [orphans] are provided. */
    open suspend fun processEntry(entry: GroupEntity, orphans: ArrayList<String>?) {
        saveEntry(resolveEntry(entry))
        if (orphans != null) {
            deleteEntry(entry.id)
            deleteAll(orphans)
        }
    }

    /** Resolves the display preview and merged state for [entry] from stored data. */
    private suspend fun resolveEntry(entry: GroupEntity): GroupEntity {
        var preview = entry.preview
        val lastMessageAt = entry.lastMessageAtMs
        val last = latestMessage(entry.id)
        // The stored latest message replaces the preview when there is none or the message is at
        // least as new. For example, a timestamp of 1000 against lastMessageAtMs 1000 still wins.
        if (last != null && (preview == null || last.timestamp >= lastMessageAt)) {
            preview = MessagePreview.previewText(last.kind, last.body, last.threadId, last.deleted)
        }
        val enhanced = entry.copy(preview = preview)
        // With no stored group, the incoming values are kept as they are.
        val existing = loadGroup(enhanced.id) ?: return enhanced
        // clearedUpTo keeps the larger non-null value, so 500 and 800 give 800, and two nulls give
        // null. archiveMore always comes from the stored group.
        return enhanced.copy(
            clearedUpTo = listOfNotNull(existing.clearedUpTo, enhanced.clearedUpTo).maxOrNull(),
            archiveMore = existing.archiveMore,
        )
    }

    protected abstract suspend fun loadGroup(id: String): GroupEntity?

    protected abstract suspend fun saveEntry(entry: GroupEntity)

    protected abstract suspend fun removeEntries(ids: List<String>)

    protected abstract suspend fun deleteEntry(id: String)

    protected abstract suspend fun deleteAll(ids: List<String>)

    protected abstract suspend fun latestMessage(conversationId: String): MessageEntity?

    protected abstract suspend fun knownIds(): List<String>

    abstract suspend fun findGroup(id: String): GroupEntity?

    abstract suspend fun clearMessages(id: String)

    abstract suspend fun markRead(id: String)

    abstract fun observeGroup(id: String): Flow<GroupEntity?>

    abstract fun observeGroups(): Flow<List<GroupEntity>>

    abstract fun observeMessages(conversationId: String): Flow<List<MessageEntity>>

    abstract suspend fun removeGroup(id: String)

    abstract suspend fun setArchived(id: String, archived: Boolean)
}
