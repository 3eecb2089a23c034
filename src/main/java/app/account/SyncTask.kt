/*
 * Reads messages for one session from a source's database and wraps each stored row as a
 * SearchMessage tagged with the session id. Every query runs on the dao's database through
 * performBlocking.
 */
package app.account

import app.ui4.TaskDispatcher
import app.ui4.DatabaseQueryTask
import androidx.room.util.performBlocking
import app.index.MessageKey
import app.index.SearchMessage
import app.sync4.SearchRow
import app.sync4.MessageQueries
import app.sync4.SourceDao

class SyncTask(val sessionId: String, val timestamp: Long, val service: SourceDao, val owner: SyncScheduler) {
    val label = sessionId

    suspend fun resolveAll(references: List<MessageKey>): List<SearchMessage> {
        val results = mutableListOf<SearchMessage>()
        references.forEach {
            // A key with no stored row is skipped, so the result can be shorter than references
            // but keeps their order.
            val raw = performBlocking(service.db, true, false, MessageQueries(24, it.senderId, it.msgId)) as SearchRow?
            raw?.let { row ->
                results.add(SearchMessage(sessionId, MessageKey(row.senderId, row.msgId), row.conversationId, row.body, row.kind, row.timestamp))
            }
        }
        return results
    }

    suspend fun loadEntries(cursor: MessageKey?, limit: Int): List<SearchMessage> = when (cursor) {
        // A null cursor runs a query given only the limit; otherwise the cursor's sender and
        // message ids go in with the limit.
        null -> performBlocking(service.db, true, false, DatabaseQueryTask(limit, 5)) as List<SearchRow>
        else -> performBlocking(service.db, true, false, TaskDispatcher(cursor.senderId, cursor.msgId, limit, 3)) as List<SearchRow>
    }.map { SearchMessage(sessionId, MessageKey(it.senderId, it.msgId), it.conversationId, it.body, it.kind, it.timestamp) }
}
