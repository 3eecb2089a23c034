package link

import app.sync4.ApplyContext
import app.sync4.ChatSyncer
import app.sync4.GroupArchiveItem
import kotlin.coroutines.Continuation

/**
 * The suspend block whose bodies MediaFetchCoroutine.kt holds as functions, chosen by [kind] in the
 * order they stand there. The program builds kind 1 only: the transaction of
 * SyncDaoImpl.fetchMedia, which stores a page of the group archive (processStoredRows:
 * ChatSyncer.syncConversations, called here directly so that the DAO does not wait on the rest of
 * that file). The completion argument is the compiled lambda's; it is not read.
 */
class MediaFetchCoroutine(
    private val dao: ChatSyncer,
    private val groupId: String,
    private val items: ArrayList<GroupArchiveItem>,
    private val hasMore: Boolean?,
    private val context: ApplyContext,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> ChatSyncer.syncConversations(dao, groupId, items, hasMore, context)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
