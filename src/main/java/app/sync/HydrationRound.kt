package app.sync

import app.retry.NetworkError

/**
 * One conversation of the relay's hydration manifest: a direct chat or a group, with the message
 * and tombstone counts the relay holds, the newest legacy id they cover ([digest]) and the mark the
 * conversation was cleared up to. [peerId] is empty for a group.
 */
data class ConversationRecord(
    val id: String,
    val kind: String,
    val messageCount: Int,
    val tombstoneCount: Int,
    val digest: String?,
    val clearedUpTo: String?,
    val peerId: String,
)

/** How hydrating one conversation ended. */
sealed interface ConversationOutcome {
    /** The local copy matches the manifest; the conversation is marked done. */
    data object Matched : ConversationOutcome

    /** The counts differ; the conversation is fetched again in a later round. */
    data object Mismatched : ConversationOutcome

    /** The archive was frozen while paging. */
    data object Frozen : ConversationOutcome

    /** A page request failed. */
    data class Failed(val error: NetworkError) : ConversationOutcome
}
