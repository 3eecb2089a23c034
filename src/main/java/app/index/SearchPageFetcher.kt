/*
 * Answers one page of a text search against a loaded index snapshot. It first checks the task and
 * any cursor, then intersects the gram posting lists to find candidate messages and applies the
 * filters to them. Candidates are gathered in batches of 128 and passed to the local flush
 * function, which loads their details, checks them against the index and ranks the real matches. A
 * priority queue holding at most limit + 1 hits, with the worst at its head, is shared by the
 * candidate loop and flush. The extra slot shows whether another page exists, and checkpoint is
 * called throughout both loops.
 */
package app.index

import app.account.SyncTask
import java.util.PriorityQueue

internal class SearchPageFetcher(
    private val engine: IndexBuilder,
    private val request: SearchRequest,
    private val terms: List<String>,
    private val checkpoint: () -> Unit,
    private val filter: SearchFilters,
    private val queryText: String,
    private val scope: String
) {

    suspend fun fetch(input: SyncTask): SearchPage {
        if (input.label != engine.storeRoot.primary) throw SearchException(ErrorCode.SOURCE_CONTRACT)
        if (input.timestamp < 0L) throw SearchException(ErrorCode.SOURCE_CONTRACT)
        // A cursor is accepted only if it has this engine's session id and this scope. Its
        // timeoutMillis must also equal the task timestamp, so a cursor taken from another
        // snapshot is rejected as stale.
        request.cursor?.let {
            if (it.primary != engine.sessionId || it.secondary != scope) {
                throw SearchException(ErrorCode.INVALID_CURSOR)
            }
            if (it.timeoutMillis != input.timestamp) throw SearchException(ErrorCode.STALE_CURSOR)
        }
        // With no terms the result is an empty page with no cursor, and no snapshot is loaded.
        if (terms.isEmpty()) return SearchPage(emptyList<SearchHit>(), null, input.timestamp)
        val index = engine.loadSnapshot(input, checkpoint)
        val postingsByGram = index.postingsByGram as HashMap<Long, GramPosting>
        // If any gram of any term has no posting, no message can contain every term, so an empty
        // page is returned at once. The lists are sorted smallest first.
        val postings = terms.flatMap { SearchText.gramsOf(it, false, checkpoint).toList() }.distinct().map { key ->
            postingsByGram[key]?.list ?: return SearchPage(emptyList<SearchHit>(), null, input.timestamp)
        }.sortedBy { it.size }
        // The shortest list drives the scan, so binary searches run only for its ids.
        val driver = postings.first()
        val others = postings.drop(1)
        val matches = ArrayList<MessageKey>(128)
        // The worst-ranked candidate sits at the head of the queue.
        val values = PriorityQueue<SearchHit>(
            request.limit + 2,
            Comparator { first, second -> IndexBuilder.toSnapshot(engine, second).compareOrder(IndexBuilder.toSnapshot(engine, first)) }
        )

        // Loads the details of the collected keys, verifies them against the index and ranks them into the queue.
        suspend fun flush(batch: ArrayList<MessageKey>) {
            if (batch.isEmpty()) return
            checkpoint()
            val details = engine.resolveEntries(input, batch)
            checkpoint()
            // Every key in the batch must resolve to exactly one detail; any mismatch fails the
            // whole search.
            if (details.size != batch.size) throw SearchException(ErrorCode.SOURCE_CONTRACT)
            for (detail in details) {
                checkpoint()
                val position = (index.keyToIndex as HashMap<MessageKey, Int>)[detail.sender] ?: throw SearchException(ErrorCode.SOURCE_CONTRACT)
                val message = index.messages[position] as IndexedMessage
                if (message.conversationId != detail.conversationId || message.kind != detail.kind || message.time != detail.timestampMillis) {
                    throw SearchException(ErrorCode.SOURCE_CONTRACT)
                }
                engine.checkEntry(detail)
                val normalized = engine.parser.tokenize(detail.body, checkpoint)
                val text = normalized.value
                // Matching the stored normalized length shows the body has not changed since it
                // was indexed.
                if (text.length != message.normalizedLength) throw SearchException(ErrorCode.SOURCE_CONTRACT)
                // Gram postings only narrow the candidates, so a substring check on each term
                // removes false positives.
                if (!terms.all { text.contains(it) }) continue
                // The kind is EXACT when the whole normalized text equals queryText, PHRASE when
                // it contains it, and PARTIAL when the terms appear only separately.
                val kind = when {
                    text == queryText -> MatchKind.EXACT
                    text.contains(queryText) -> MatchKind.PHRASE
                    else -> MatchKind.PARTIAL
                }
                val rank = OrderKey(kind, detail.timestampMillis, detail.sender)
                val cursor = request.cursor
                val capacity = request.limit + 1
                // On later pages, only hits that order strictly after the cursor's key are kept.
                if (cursor == null || rank.compareOrder(cursor.cursor as OrderKey) > 0) {
                    if (values.size == capacity) {
                        val worst = values.element()
                        if (rank.compareOrder(IndexBuilder.toSnapshot(engine, worst)) >= 0) continue
                    }
                    val highlights = ArrayList<HighlightSpan>()
                    var truncated = false
                    for (term in terms) {
                        var from = 0
                        // from advances by one after each hit, so overlapping occurrences are all
                        // highlighted.
                        while (from <= text.length - term.length) {
                            checkpoint()
                            val start = text.indexOf(term, from)
                            if (start < 0) break
                            if (highlights.size == 256) {
                                truncated = true
                                break
                            }
                            val end = term.length + start
                            // The starts and ends arrays map normalized offsets back to offsets in
                            // the original body.
                            highlights += HighlightSpan(normalized.starts[start], normalized.ends[end - 1])
                            from = start + 1
                        }
                    }
                    // Merge overlapping highlight ranges.
                    val merged = ArrayList<HighlightSpan>()
                    for (range in highlights.sortedBy { it.start }) {
                        val last = merged.lastOrNull()
                        // Spans that overlap or touch are merged. For example, [2,5) and [5,7)
                        // become [2,7).
                        if (last != null && range.start <= last.endExclusive) {
                            merged[merged.lastIndex] = HighlightSpan(last.start, maxOf(last.endExclusive, range.endExclusive))
                            continue
                        }
                        merged += range
                    }
                    values.add(
                        SearchHit(
                            detail.sender,
                            detail.conversationId,
                            detail.body,
                            detail.kind,
                            detail.timestampMillis,
                            kind,
                            merged.toList(),
                            truncated
                        )
                    )
                    // Once the queue passes limit + 1 entries, the worst hit is dropped.
                    if (values.size > capacity) values.poll()
                }
            }
            // The batch is cleared so the caller can reuse the same list.
            batch.clear()
        }

        for (ordinal in driver.size - 1 downTo 0) {
            // checkpoint runs once every 128 ids.
            if (ordinal % 128 == 0) checkpoint()
            val postingId = driver.ids[ordinal]
            // binarySearch needs each list's ids sorted ascending within 0 until size.
            if (others.all { java.util.Arrays.binarySearch(it.ids, 0, it.size, postingId) >= 0 }) {
                val message = index.messages[postingId] as IndexedMessage? ?: throw SearchException(ErrorCode.SOURCE_CONTRACT)
                val messageTime = message.time
                val key = message.key
                val filterKinds = filter.kinds as Set<String>
                if (filter.senderId == null || key.senderId == filter.senderId) {
                    if (filter.conversationId == null || message.conversationId == filter.conversationId) {
                        if (filter.afterTime == null || messageTime >= filter.afterTime) {
                            if (filter.beforeTime == null || messageTime < filter.beforeTime) {
                                if (filterKinds.isEmpty() || message.kind in filterKinds) {
                                    // This kind is estimated from the stored length before the
                                    // body is loaded, and is used only for pruning. flush works
                                    // out the real kind.
                                    val kind = if (message.normalizedLength == queryText.length) MatchKind.EXACT else MatchKind.PHRASE
                                    if (values.size == request.limit + 1) {
                                        val worst = values.element()
                                        val snapshot = IndexBuilder.toSnapshot(engine, worst)
                                        // This mirrors the ranking: kind ordinal first, then newer
                                        // time first, then key. For example, with equal kinds, a
                                        // worst time of 100 and a message time of 90,
                                        // 100.compareTo(90) = 1, so the candidate is skipped.
                                        val current = when {
                                            kind.ordinal != snapshot.rank.ordinal -> kind.ordinal.compareTo(snapshot.rank.ordinal)
                                            snapshot.time != messageTime -> snapshot.time.compareTo(messageTime)
                                            else -> key.compareTo(snapshot.key)
                                        }
                                        if (current >= 0) continue
                                    }
                                    matches += key
                                    if (matches.size == 128) flush(matches)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The last partial batch is flushed here.
        flush(matches)
        val rankComparator = Comparator<SearchHit> { first, second ->
            IndexBuilder.toSnapshot(engine, first).compareOrder(IndexBuilder.toSnapshot(engine, second))
        }
        // Sorting ascending puts the best hit first, and only limit hits are returned.
        val ranked = values.sortedWith(rankComparator)
            .take(request.limit)
        // A cursor is made only when limit + 1 hits survived. It holds the last returned hit
        // together with the session, timestamp and scope that the next call checks.
        val cursor = if (values.size > request.limit) MeterCollector(
            engine.sessionId, input.timestamp, scope, IndexBuilder.toSnapshot(engine, ranked.last())
        ) else null
        return SearchPage(ranked, cursor, input.timestamp)
    }

}
