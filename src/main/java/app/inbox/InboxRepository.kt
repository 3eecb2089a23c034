package app.inbox

import app.network.ErrorMapper
import app.network.PushApi
import app.retry.ApiResult
import app.retry.ApiResult.Failure
import app.retry.ApiResult.Success
import app.story.Conversation
import app.retry.Unauthenticated
import app.session.SessionManager
import app.sync4.ConversationEntity
import app.sync4.RoutingMessagingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Backend for the inbox. [refresh] merges a GetConversations snapshot into the
 * [RoutingMessagingService] store; the load functions expose the store's flows.
 */
class InboxRepository(
    private val api: PushApi,
    private val caller: ErrorMapper,
    @JvmField val store: RoutingMessagingService,
    private val notifier: SessionManager,
) {
    /** Live view of the stored conversations in the store's order: pinned first, then newest. */
    fun loadConversations(): Flow<List<Conversation>> =
        (store.allEntriesFlow() as Flow<List<ConversationEntity>>).map { all -> all.map { MessageConverter.toChatMessage(it) } }.distinctUntilChanged()

    /** Live view of one stored conversation; null while it is not stored. */
    fun loadConversation(id: String): Flow<Conversation?> =
        (store.entryFlow(id) as Flow<ConversationEntity?>).map { entry -> entry?.let { MessageConverter.toChatMessage(it) } }.distinctUntilChanged()

    /**
     * One GetConversations snapshot, mapped to records and stored. Requests whose
     * conversation is already in the conversation list are skipped. On success the
     * number of conversations is returned; an unauthenticated failure re-establishes
     * the session before the failure is returned.
     */
    suspend fun refresh(): ApiResult<Int> {
        val result = caller.executeRequest { api.getConversations() }
        val response = when (result) {
            is Success -> result.value
            is Failure -> {
                // Only an Unauthenticated error re-establishes the session; the failure is still
                // returned and nothing is stored.
                if (result.error is Unauthenticated) notifier.ensureSession()
                return result
            }
        }
        val established = response.conversationList
        val both = established.map { MessageConverter.toRecord(it, false) }
        // A request is dropped when any established conversation has the same conversationId, so
        // no stored request repeats an established conversation's id.
        val pending = response.requestList
            .filter { request -> established.none { it.conversationId == request.conversationId } }
            .map { MessageConverter.toRecord(it, true) }
        // Both lists are stored in one batch, established conversations first.
        store.uploadBatch(ArrayList(both + pending))
        // The count covers established conversations only. With 3 conversations and 2 requests,
        // one sharing an id, 4 records are stored and 3 is returned.
        return Success(both.size)
    }
}
