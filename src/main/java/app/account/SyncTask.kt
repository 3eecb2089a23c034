package app.account

import app.ui4.CursorPageQuery
import app.ui4.PageQuery
import androidx.room.util.DBUtil
import app.index.MessageKey
import app.index.SearchMessage
import app.sync4.MessageRow
import app.sync4.RowQuery
import app.sync4.SourceDao

class SyncTask(val sessionId: String, val timestamp: Long, val service: SourceDao, val owner: SyncScheduler) {
    val label = sessionId

    suspend fun resolveAll(references: List<MessageKey>): List<SearchMessage> {
        val results = mutableListOf<SearchMessage>()
        references.forEach {
            // Rows that no longer exist are skipped. The result can be shorter than references,
            // and it keeps their order.
            val raw = DBUtil.performBlocking(service.db, true, false, RowQuery(24, it.group, it.id)) as MessageRow?
            raw?.let { row ->
                results.add(SearchMessage(sessionId, MessageKey(row.group, row.id), row.title, row.preview, row.sender, row.time))
            }
        }
        return results
    }

    /**
     * A null cursor reads the first page. Otherwise the page is read relative to the cursor's
     * group and id.
     */
    suspend fun loadEntries(cursor: MessageKey?, limit: Int): List<SearchMessage> = when (cursor) {
        null -> DBUtil.performBlocking(service.db, true, false, PageQuery(limit, 5)) as List<MessageRow>
        else -> DBUtil.performBlocking(service.db, true, false, CursorPageQuery(cursor.group, cursor.id, limit, 3)) as List<MessageRow>
    }.map { SearchMessage(sessionId, MessageKey(it.group, it.id), it.title, it.preview, it.sender, it.time) }
}
