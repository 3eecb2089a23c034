package app.sync4

import app.story.MessagePreview
import kotlinx.coroutines.flow.Flow

/** Reconciles group entries with stored messages. */
abstract class EntryProcessor {
    /** Transaction: [filterKnown]. */
    abstract suspend fun replaceAll(entries: ArrayList<GroupEntity>)

    /** Transaction: [processEntry]. */
    abstract suspend fun upsertGroup(entry: GroupEntity, members: ArrayList<GroupMemberEntity>?)

    /** Saves resolved versions of [entries] and removes stored entries missing from them. */
    suspend fun filterKnown(entries: ArrayList<GroupEntity>) {
        for (entry in entries) {
            val sanitized = mergeStored(entry)
            resolveEntry(sanitized)
        }
        // An empty entries list makes every known id an orphan, so all are removed.
        val remoteIds = entries.mapTo(HashSet()) { it.id }
        val orphanedIds = loadPrivacy().filter { it !in remoteIds }
        // Avoids calling removeEntries with an empty list.
        if (orphanedIds.isEmpty()) return
        removeEntries(orphanedIds)
    }

    /** Persists a single entry and replaces its members when [members] are provided. */
    suspend fun processEntry(entry: GroupEntity, members: ArrayList<GroupMemberEntity>?) {
        resolveEntry(mergeStored(entry))
        if (members != null) {
            insertRecord(entry.id)
            deleteAll(members)
        }
    }

    /** Resolves the display preview and merged state for [entry] from stored data. */
    private suspend fun mergeStored(entry: GroupEntity): GroupEntity {
        var preview = entry.preview
        val lastMessageAt = entry.lastMessageAtMs
        val last = findRecord(entry.id)
        // The stored latest message replaces the preview when there is none or the message is at
        // least as new. For example, a timestamp of 1000 against lastMessageAtMs 1000 still wins.
        if (last != null && (preview == null || last.timestamp >= lastMessageAt)) {
            preview = MessagePreview.previewText(last.kind, last.body, last.threadId, last.deleted)
        }
        // Only the preview changes; the stored clearedUpTo and archiveMore are taken below.
        val enhanced = GroupEntity.`copy$default`(entry, preview, null, false, 65536 or 131072)
        // With no stored group, the incoming values are kept as they are.
        val existing = updateRecord(enhanced.id) ?: return enhanced
        // clearedUpTo keeps the larger non-null value, so 500 and 800 give 800, and two nulls give
        // null. archiveMore always comes from the stored group.
        return GroupEntity.`copy$default`(
            enhanced,
            null,
            listOfNotNull(existing.clearedUpTo, enhanced.clearedUpTo).maxOrNull(),
            existing.archiveMore,
            1024,
        )
    }

    /** The number of messages of a group. */
    abstract suspend fun countRecords(id: String): Int

    /** Stores [members] (a member already stored is replaced). */
    abstract suspend fun deleteAll(members: List<GroupMemberEntity>)

    /** The newest message of a group. */
    abstract suspend fun findRecord(id: String): MessageEntity?

    /** The largest legacy id among a group's messages. */
    abstract suspend fun findRecords(id: String): String?

    /** Removes all members of a group. */
    abstract suspend fun insertRecord(id: String): Int

    /** The members of a group, in position order. */
    abstract suspend fun loadItems(id: String): List<GroupMemberEntity>

    /** The smallest legacy id among a group's messages. */
    abstract suspend fun loadMembers(id: String): String?

    /** The ids of the listed groups. */
    abstract suspend fun loadPrivacy(): List<String>

    abstract fun observeAll(): Flow<List<GroupEntity>>

    abstract fun observeGroup(id: String): Flow<GroupEntity?>

    abstract fun observeMembers(groupId: String): Flow<List<GroupMemberEntity>>

    /** Hides groups (listed = 0). */
    abstract suspend fun removeEntries(ids: List<String>)

    /** Inserts or updates one group. */
    abstract suspend fun resolveEntry(entry: GroupEntity)

    /** Pins or unpins a group. */
    abstract suspend fun updateFlag(id: String, pinned: Boolean): Int

    abstract suspend fun updateRecord(id: String): GroupEntity?
}
