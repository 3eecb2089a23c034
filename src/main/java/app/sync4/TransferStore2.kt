/*
 * Implements outbox-item updates on top of abstract storage calls that subclasses supply. The
 * update methods read an OutboxEntity with findItem or listAll and write a changed copy back with
 * saveItem; markFailed and markPending also call transitionStatus with the item's senderId.
 * queueItemsFor converts an item with ChatScreens.toPendingMessage, saves it, then removes the
 * outbox item, and enqueueItem reserves a slot before awaiting completion. An unknown key makes
 * markFailed, bumpRank and markPending return early with nothing, 0 or false.
 */
package app.sync4

import app.common.CommonUtils
import app.groupchat.ui.ChatScreens

public abstract class TransferStore2 {
    public suspend fun queueItemsFor(item: OutboxEntity, key: String?) {
        val queued = ChatScreens.toPendingMessage(item)
        // The thread id is applied only for a non-null key; since saveAll runs first, an exception
        // there stops removeItem from being reached and the outbox item stays.
        saveAll(CommonUtils.singletonList2(if (key != null) MessageEntity.withThreadId(queued, key) else queued))
        removeItem(item)
    }
    public suspend fun enqueueItem(item: OutboxEntity, key: String, timeoutMillis: Long, name: String) {
        reserveSlot(item.senderId, item.clientId, key, timeoutMillis, name)
        awaitCompletion(item.clientId)
    }
    // Re-queues every tried item created at or before the cutoff and returns how many were re-queued.
    public suspend fun countEligible(cutoffMs: Long, key: String): Int {
        var total = 0
        // The cutoff is inclusive: with cutoff 1000 an item created at 1000 is re-queued and one
        // at 1001 is not, and untried items are skipped whatever their time.
        listAll().forEach { if (it.tried && it.createdAtMs <= cutoffMs) { ensureQueued(it.clientId, key); total++ } }
        return total
    }
    public suspend fun markFailed(key: String, reason: String) {
        val item = findItem(key) ?: return
        saveItem(item.copy(state = "failed", error = reason))
        transitionStatus(item.senderId, key, "failed")
    }
    public suspend fun bumpRank(key: String, incrementAttempts: Boolean, tried: Boolean, error: String?): Int {
        val item = findItem(key) ?: return 0
        // Example: attempts 2 with incrementAttempts true gives 3; tried can only turn on here,
        // and error is always overwritten, so passing null clears it.
        val updated = item.copy(
            attempts = if (incrementAttempts) item.attempts + 1 else item.attempts,
            tried = item.tried || tried,
            error = error,
        )
        saveItem(updated)
        return updated.attempts
    }
    public suspend fun markPending(key: String): Boolean {
        val item = findItem(key) ?: return false
        // Stored state becomes "queued" with attempts reset to 0, while the status passed to
        // transitionStatus is "pending".
        saveItem(item.copy(attempts = 0, state = "queued"))
        transitionStatus(item.senderId, key, "pending")
        return true
    }
    public abstract suspend fun fetchConfig(key: String, name: String): Any?
    public abstract suspend fun insertItem(item: OutboxEntity, key: String, timeoutMillis: Long, name: String): Any?
    public abstract suspend fun awaitCompletion(clientId: String): Any?
    public abstract suspend fun updateState(item: OutboxEntity, key: String): Any?
    public abstract suspend fun findOlderThan(timestamp: Long): Any?
    public abstract suspend fun removeItem(item: OutboxEntity): Any?
    public abstract suspend fun reserveSlot(senderId: String, clientId: String, key: String, timeoutMillis: Long, name: String): Any?
    public abstract suspend fun ensureQueued(clientId: String, key: String): Any?
    public abstract suspend fun readMetadata(key: String): Any?
    public abstract suspend fun findItem(key: String): OutboxEntity?
    public abstract suspend fun listAll(): List<OutboxEntity>
    public abstract suspend fun setFlags(key: String, flagA: Boolean, flagB: Boolean, name: String): Any?
    public abstract suspend fun deleteByKey(key: String): Any?
    public abstract suspend fun transitionStatus(senderId: String, key: String, status: String): Any?
    public abstract suspend fun observeChanges(): Any?
    public abstract suspend fun saveItem(item: OutboxEntity): Any?
    public abstract suspend fun saveAll(lhs: List<MessageEntity>): Any?
}

/** The item with the given fields replaced. */
private fun OutboxEntity.copy(
    attempts: Int = this.attempts,
    tried: Boolean = this.tried,
    state: String = this.state,
    error: String? = this.error,
): OutboxEntity = OutboxEntity.copy(this, attempts, tried, state, error, 0)
