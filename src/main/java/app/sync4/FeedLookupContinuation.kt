package app.sync4

import kotlin.coroutines.Continuation

/**
 * The transaction blocks of [SyncDaoImpl.runFeedLookup] (variant 0), [SyncDaoImpl.runFeedUpdate]
 * (1) and [SyncDaoImpl.runFeedCleanup] (2), which build it with the same arguments. Variant 0 clears
 * a direct conversation up to [upTo] (ChatSyncer.clearConversation; the method has no account id,
 * so the unread count is left as it is), variant 1 a group (ChatSyncer.clearGroup). What variant 2
 * ran did not survive and nothing in the program calls runFeedCleanup: it fails rather than
 * guess at a statement. The completion argument is the compiled lambda's; it is not read.
 */
class FeedLookupContinuation(
    private val dao: SyncDaoImpl,
    private val id: String,
    private val upTo: String,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (variant) {
        0 -> ChatSyncer.clearConversation(dao, id, upTo, null)
        1 -> ChatSyncer.clearGroup(dao, id, upTo)
        else -> throw UnsupportedOperationException("runFeedCleanup: its transaction is not known")
    }
}
