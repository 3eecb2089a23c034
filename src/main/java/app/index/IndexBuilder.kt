/*
 * IndexBuilder keeps an in-memory gram index of one account's messages, built from a sync task,
 * and serves ranked, paged searches over it. loadSnapshot returns the cached index when the task's
 * timestamp matches, and otherwise pages entries in ascending key order through addEntry and
 * publishes the result under the registry lock. addEntry validates each message, fills message
 * slots, gram postings and sorted posting lists, and reuses freed slots from the free queues.
 * search validates and normalises the query, hashes it with the filter into a cursor scope, and
 * hands the work to SearchPageFetcher inside a refreshed source session, one search at a time.
 * close sets the closed flag, unregisters the listener and drops the cached snapshot.
 */
package app.index

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.settings.SettingsActionLambda
import kotlinx.coroutines.withContext
import app.call2.SourceRequest
import app.account.SyncScheduler
import app.call2.AccountSession
import app.account.SyncTask
import app.search.TaskDispatcher
import app.util3.ServiceFactory
import java.security.MessageDigest
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Volatile

class IndexBuilder internal constructor(
  @JvmField internal val storeRoot: AccountSession,
  private val source: SyncScheduler,
  private val limits: SearchLimits,
) : AutoCloseable {
  private val worker = Dispatchers.Default
  private val lock = Mutex()
  /**
   * Once set, search fails at entry and loadSnapshot fails when it tries to publish, both with
   * CLOSED.
   */
  @JvmField internal val closed = AtomicBoolean(false)
  internal val sessionId = UUID.randomUUID().toString()
  internal val parser = ServiceFactory(24, NormalizationOptions())
  /**
   * The same instance is added to the registry set in init and removed in close, so it must not be
   * replaced.
   */
  private val listener: TaskDispatcher = TaskDispatcher(16, this)

  init {
    // Register the change listener with the shared session registry.
    val registry = storeRoot.secondary as AccountSession
    // This registry monitor is also held by close and by snapshot publishing, so registration,
    // removal and publication never interleave.
    synchronized(registry) {
      registry.verifySession(storeRoot)
      (registry.secondary as LinkedHashSet<Any?>).add(listener)
    }
  }

  /**
   * Written only under the registry monitor or when cleared, but read without a lock at the start
   * of loadSnapshot, so it is volatile.
   */
  @Volatile
  @JvmField
  internal var cachedSnapshot: MessageIndex? = null

  suspend fun loadSnapshot(f: SyncTask, guard: () -> Unit): MessageIndex {
    val cachedIndex = cachedSnapshot
    // A cached lastId newer than the task's timestamp means the source went backwards. With lastId
    // 10, timestamp 9 throws, 10 returns the cache and 11 rebuilds.
    cachedIndex?.takeIf { index -> index.lastId > f.timestamp }?.let { _ -> throw SearchException(ErrorCode.SOURCE_CONTRACT) }
    cachedIndex?.takeIf { index -> f.timestamp == index.lastId }?.let { return it }
    try {
      // No per-key change set is available, so a full rebuild always follows.
      val changedKeys: Set<MessageKey>? = null
      guard()
      val newIndex: MessageIndex
      if (cachedIndex == null || changedKeys == null) {
        newIndex = MessageIndex(limits)
        var lastKey: MessageKey? = null
        guard()
        while (true) {
          // Each page starts after lastKey and may hold at most 128 entries. An empty page ends
          // the scan.
          val hits = f.loadEntries(lastKey, 128)
          guard()
          if (hits.size > 128) {
            throw SearchException(ErrorCode.SOURCE_CONTRACT)
          }
          if (hits.isEmpty()) break
          hits.forEach { hit ->
            val currentKey = hit.sender
            // Keys must strictly increase within and across pages. This rejects duplicates and
            // guarantees that each page request moves forward.
            lastKey?.takeIf { key -> currentKey.compareKeys(key) <= 0 }?.let { _ -> throw SearchException(ErrorCode.SOURCE_CONTRACT) }
            addEntry(index = newIndex, x = hit, guard = guard)
            lastKey = currentKey
          }
          guard()
        }
      } else {
        if (changedKeys.size > 4096) {
          throw SearchException(ErrorCode.SOURCE_CONTRACT)
        }
        newIndex = cachedIndex
        for (chunk in changedKeys.toList().chunked(128)) {
          guard()
          val resolved = resolveEntries(f, chunk)
          guard()
          // Every key in the chunk is removed before the resolved entries are added back, so a key
          // the source no longer returns drops out of the index.
          chunk.forEach { key -> newIndex.remove(key) }
          resolved.forEach { hit -> addEntry(index = newIndex, x = hit, guard = guard) }
        }
      }
      // The index is stamped before it is published, so a later call with the same timestamp gets
      // it straight back.
      newIndex.lastId = f.timestamp
      // The session is re-verified and the closed flag rechecked under the registry monitor. A
      // close that ran during the rebuild is therefore never undone by publishing.
      synchronized(storeRoot.secondary) {
        (storeRoot.secondary as AccountSession).verifySession(storeRoot)
        closed.get().takeIf { value -> value }
          ?.let { throw SearchException(ErrorCode.CLOSED) }
        cachedSnapshot = newIndex
      }
      return newIndex
    } catch (e: Exception) {
      // Any failure clears the cache, so the next call rebuilds from scratch instead of trusting
      // an index that may be half updated.
      cachedSnapshot = null
      throw e
    }
  }

  /**
   * One page of hits for [request], ranked, after request.cursor. Runs on the worker, one search
   * at a time, inside a session of the current source. The cursor's scope is a SHA-256 of the
   * normalised query and the filter, so a cursor only fits the query and filter that issued it.
   */
  suspend fun search(request: SearchRequest): SearchPage = withContext(worker) {
    lock.withLock {
      closed.get().takeIf { value -> value }?.let { throw SearchException(ErrorCode.CLOSED) }
      // The 512 limit counts UTF-16 code units of the raw query.
      if (request.query.length > 512 || !SearchText.isWellFormed(request.query)) {
        throw SearchException(ErrorCode.INVALID_QUERY)
      }
      val tokens = SearchText.tokenize(request.query)
      val queryText = tokens.first as String
      @Suppress("UNCHECKED_CAST")
      val terms = tokens.second as List<String>
      val filter = request.filter
      val hash = MessageDigest.getInstance("SHA-256")
      // Each field is length-prefixed, so ("ab","c") and ("a","bc") hash differently, and a null
      // field (length -1) differs from an empty one (length 0).
      listOf(queryText, filter.senderId, filter.conversationId, filter.afterTime?.toString(), filter.beforeTime?.toString())
        .forEach { value -> updateDigest(hash, value) }
      (filter.kinds as Set<String>).sorted().forEach { value -> updateDigest(hash, value) }
      // The scope is the 32-byte digest written as 64 lowercase hex characters.
      val scope = hash.digest().joinToString("") { byte -> "%02x".format(byte) }
      // Stops the search once the job is cancelled, the index closed or the session replaced.
      @Suppress("UNCHECKED_CAST")
      val guard = SettingsActionLambda(10, coroutineContext, this@IndexBuilder) as () -> Unit
      // The page returned is whatever refreshSession yields for the fetch run in a session of the
      // account id held in storeRoot.primary.
      source.refreshSession(SourceRequest(storeRoot.primary as String)) { task ->
        SearchPageFetcher(this@IndexBuilder, request, terms, guard, filter, queryText, scope).fetch(task)
      }
    }
  }

  override fun close() {
    // The flag is set before unregistering, so a rebuild still in flight fails at publish rather
    // than reinstalling a snapshot.
    closed.set(true)
    val registry = storeRoot.secondary as AccountSession
    synchronized(registry) {
      (registry.secondary as LinkedHashSet<Any?>).remove(listener)
    }
    cachedSnapshot = null
  }

  private fun addEntry(index: MessageIndex, x: SearchMessage, guard: () -> Unit) {
    guard()
    checkEntry(entry = x)
    checkEntry(entry = x)
    val parsed = parser.tokenize(x.body, guard)
    val normalizedBody = parsed.value
    // A message whose normalised body is empty is skipped without error and never gets a slot.
    if (normalizedBody.isEmpty()) return

    val messageKey = x.sender
    val conversationId = x.conversationId
    val messageKind = x.kind
    val messageTimestamp = x.timestampMillis
    val codeUnitCount = normalizedBody.length
    val grams = SearchText.gramsOf(normalizedBody, true, guard)
    val segmentId = index.postings as ArrayList<GramPosting?>
    val gramDebugInfo = index.freePostings as ArrayDeque<Int>
    val removedSegments = index.freeSlots as ArrayDeque<Int>
    val copyOnWriteLockSet = index.limits
    val orderedSetStorage = index.messages as ArrayList<IndexedMessage?>
    val hasConcurrentUpdatePermit = index.postingsByGram as HashMap<Long, GramPosting>
    val keyToIndex = index.keyToIndex as HashMap<MessageKey, Int>

    if (keyToIndex.containsKey(messageKey)) {
      throw SearchException(ErrorCode.SOURCE_CONTRACT)
    }
    // All capacity checks run before any table is changed, so a rejected entry leaves the index
    // untouched. Example: maxPostings 1000, count 990 and 11 grams gives 11 > 10, which throws.
    if (keyToIndex.size >= copyOnWriteLockSet.maxMessages || grams.size > (copyOnWriteLockSet.maxPostings - index.count)) {
      throw SearchException(ErrorCode.INDEX_CAPACITY)
    }

    val missingGramCount = hasConcurrentUpdatePermit.size
    val newGramCount = grams.count { gram -> !hasConcurrentUpdatePermit.containsKey(gram) }
    // The existing distinct grams plus those this entry would add must stay within
    // maxDistinctGrams: 100 existing and 3 new against a limit of 102 throws.
    if (missingGramCount + newGramCount > copyOnWriteLockSet.maxDistinctGrams) {
      throw SearchException(ErrorCode.INDEX_CAPACITY)
    }

    // A freed message slot is reused first; otherwise a null slot is appended and its position
    // becomes the id.
    val newMessageIndex = if (removedSegments.isEmpty()) {
      orderedSetStorage.size.also { orderedSetStorage.add(null) }
    } else {
      removedSegments.removeFirst()
    }
    val postingIds = IntArray(grams.size)

    grams.forEachIndexed { index2, gram ->
      val replacementPostingList = hasConcurrentUpdatePermit[gram]
        ?: (if (gramDebugInfo.isEmpty()) segmentId.size.also { segmentId.add(null) } else gramDebugInfo.removeFirst()).let { replacementPostingId ->
          GramPosting(replacementPostingId, gram, PostingList().apply {
            this.ids = IntArray(4)
          }).also {
            segmentId[replacementPostingId] = it
            hasConcurrentUpdatePermit[gram] = it
          }
        }
      val currentPostingList = replacementPostingList.list
      val backingArray = currentPostingList.ids
      // Each posting list stays sorted by message slot over its first size entries; an id already
      // present is not inserted twice.
      val searchResult = java.util.Arrays.binarySearch(backingArray, 0, currentPostingList.size, newMessageIndex)
      if (searchResult < 0) {
        val insertionPoint = -searchResult - 1
        // When the list is full its capacity doubles, 4 to 8 to 16.
        if (currentPostingList.size == currentPostingList.ids.size) {
          currentPostingList.ids = currentPostingList.ids.copyOf(currentPostingList.ids.size * 2)
        }
        // Shift the tail right by one to make room for the new id.
        val grownArray = currentPostingList.ids
        // Example: ids [2,5,9] of size 3 with 7 inserted gives insertion point 2, so 9 moves to
        // position 3 and 7 goes in, giving [2,5,7,9].
        grownArray.copyInto(grownArray, insertionPoint + 1, insertionPoint, currentPostingList.size)
        currentPostingList.ids[insertionPoint] = newMessageIndex
        currentPostingList.size += 1
      }
      postingIds[index2] = replacementPostingList.id
    }

    orderedSetStorage[newMessageIndex] = IndexedMessage(
      messageKey,
      conversationId,
      messageKind,
      messageTimestamp,
      codeUnitCount,
      postingIds
    )
    keyToIndex[messageKey] = newMessageIndex
    // count adds the gram count of the entry, the same figure checked against maxPostings.
    index.count += grams.size
  }


  /**
   * The source may return fewer hits than keys, but never more, never two with the same key and
   * never a key that was not requested.
   */
  suspend fun resolveEntries(f: SyncTask, keys: List<MessageKey>): List<SearchMessage> {
    val requestedKeys = keys.toSet()
    val hits = f.resolveAll(keys.toList())
    (hits.size > keys.size || hits.map { resolvedHit -> resolvedHit.sender }.toSet().size != hits.size).takeIf { value -> value }
      ?.let { throw SearchException(ErrorCode.SOURCE_CONTRACT) }
    if (hits.isNotEmpty() && hits.any { resolvedHit -> resolvedHit.sender !in requestedKeys }) {
      throw SearchException(ErrorCode.SOURCE_CONTRACT)
    }
    hits.forEach { resolvedHit -> checkEntry(entry = resolvedHit) }
    return hits
  }

  /**
   * Wrong account, blank or oversized fields and malformed bodies break the source contract; a
   * body longer than maxBodyUtf16 is a capacity error instead.
   */
  fun checkEntry(entry: SearchMessage) {
    val accountId = entry.accountId
    val messageKey = entry.sender
    val body = entry.body
    val kind = entry.kind
    val conversationId = entry.conversationId
    (accountId != storeRoot.primary || conversationId.isBlank() || kind.isBlank() || !SearchText.isWellFormed(body) || conversationId.length > 256 || messageKey.senderId.length > 256 || messageKey.msgId.length > 256 || kind.length > 64).takeIf { value -> value }
      ?.let { throw SearchException(ErrorCode.SOURCE_CONTRACT) }
    body.length.takeUnless { value -> value <= limits.maxBodyUtf16 }
      ?.let { throw SearchException(ErrorCode.INDEX_CAPACITY) }
  }

  companion object {
    /** The rank of a hit, the order in which results are returned. */
    @JvmStatic
    fun toSnapshot(builder: IndexBuilder, t: SearchHit): OrderKey {
      return OrderKey(t.rank, t.time, t.key)
    }

    /**
     * Writes a 4-byte big-endian length, then the UTF-8 bytes: "ab" becomes 00 00 00 02 61 62, and
     * null writes only FF FF FF FF.
     */
    fun updateDigest(hash: MessageDigest, scriptName: String?) {
      val byteArray = scriptName?.toByteArray(charset = Charsets.UTF_8)
      val byteCount = byteArray?.size ?: -1
      hash.update(byteArrayOf(
        (byteCount ushr 24).toByte(),
        (byteCount ushr 16).toByte(),
        (byteCount ushr 8).toByte(),
        byteCount.toByte()
      ))
      byteArray?.let { inputBytes -> hash.update(inputBytes) }
    }
  }
}
