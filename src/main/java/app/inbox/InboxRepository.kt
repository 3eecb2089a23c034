package app.inbox

import app.network.ErrorMapper
import app.network.PushApi
import app.retry.ApiResult
import app.retry.Failure
import app.retry.Success
import app.retry.Unauthenticated
import app.session.SessionManager
import app.sync4.RoutingMessagingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Backend for the inbox. [refresh] merges a GetConversations snapshot into the
 * [RoutingMessagingService] store; the load functions expose the store's flows.
 */
class InboxRepository(
    private val api: PushApi,
    private val caller: ErrorMapper,
    private val store: RoutingMessagingService,
    private val notifier: SessionManager,
) {
    /** Live view of the pending requests stored for [id], newest first. */
    fun loadConversations(id: String): Flow<List<RoutingRecord>> =
        fi.n_2.m(store.entriesFlow(id).map { all -> all.filter { it.peerIsSender }.sortedByDescending { it.createdTime } })

    /** Live view of the established conversations, newest first. */
    fun loadConversation(): Flow<List<RoutingRecord>> =
        fi.n_2.m(store.allEntriesFlow().map { all -> all.filterNot { it.peerIsSender }.sortedByDescending { it.createdTime } })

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
        store.uploadBatch(both + pending)
        // The count covers established conversations only. With 3 conversations and 2 requests,
        // one sharing an id, 4 records are stored and 3 is returned.
        return Success(both.size)
    }
}
