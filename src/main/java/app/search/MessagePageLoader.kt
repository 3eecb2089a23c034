package app.search

import app.index.IndexBuilder
import app.index.MeterCollector
import app.index.SearchHit
import app.index.SearchRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The messages tab's "load more" (SearchViewModel.loadMore, launched as its searchJob): reads the
 * next page of index hits for [query] from [cursor] (the first page when null), appends them to resultsState and moves
 * nextCursor on (null after the last page). A failure keeps the hits and shows its message.
 */
class MessagePageLoader(
    private val index: IndexBuilder,
    private val query: String,
    private val cursor: MeterCollector?,
    private val vm: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it: the continuation slot is always null; 19 is the only kind. */
    constructor(index: IndexBuilder, query: String, cursor: MeterCollector?, vm: SearchViewModel, continuation: Continuation<*>?, kind: Int) : this(index, query, cursor, vm)

    override suspend fun invoke(scope: CoroutineScope) {
        // Mask 10 keeps the hits and hasMore, sets searching and clears the error.
        vm.resultsState.update { MessagePages.copy(it, null, false, null, 10) }
        val page = try {
            index.search(SearchRequest(query, PAGE_SIZE, cursor, 0))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            vm.resultsState.update { MessagePages(it.query, it.hits, false, it.hasMore, e.message ?: "تعذّر البحث") }
            return
        }
        vm.nextCursor = page.cursor
        @Suppress("UNCHECKED_CAST")
        val hits = page.items as List<SearchHit>
        vm.resultsState.update { MessagePages(it.query, it.hits + hits, false, page.cursor != null, null) }
    }

    private companion object {
        /** Hits per page. */
        const val PAGE_SIZE = 50
    }
}
