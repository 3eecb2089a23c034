/*
 * Keeps the media outbox jobs and their messages consistent through an abstract store whose
 * companion functions hold the multi-step bodies behind the transaction methods. Each body first
 * reads the job with getEntry and stops when it is absent. It then changes message rows keyed by
 * the job's senderId and msgId, and saves a copied job or deletes the job. processEntry is shared
 * by the bodies that move a job onto a new message key.
 */
package app.sync4

import kotlinx.coroutines.flow.Flow

/**
 * The media outbox (media_outbox) and the messages its jobs belong to. Each transaction method
 * runs its body (in the companion) inside one database transaction in the implementation.
 */
abstract class TransferStore {
    abstract fun observeEntry(id: String): Flow<List<MediaJobEntity>>

    /** Transaction: [advanceEntry]. */
    abstract suspend fun lookupByKey(id: String, key: String): MediaJobEntity?

    /** Transaction: [resetEntry]. */
    abstract suspend fun loadSegment(id: String, key: String): MediaJobEntity?

    /** The queued jobs, oldest first. */
    abstract suspend fun insertRecord(): List<MediaJobEntity>

    /** Transaction: [incrementRetries]. */
    abstract suspend fun updateFlag(id: String, flag: Boolean, value: String?): Int

    /**
     * processEntry passes the job's current msgId and the new key here when no pending rows exist
     * under the new key.
     */
    abstract suspend fun updateStatus(id: String, key: String, value: String): Int

    /** Transaction: [pauseEntry]. */
    abstract suspend fun saveState(id: String): MediaJobEntity?

    abstract suspend fun markStatus(id: String, key: String, value: String): Int

    /**
     * advanceEntry passes the new key both as the message key and as the value.
     */
    abstract suspend fun markRetry(id: String, key: String, value: String?): Int

    abstract suspend fun setEnabled(id: String, enabled: Boolean): Int

    /**
     * The companion calls this only when the cut-off is later than the job's createdAt. It passes
     * senderId, conversationId, createdAt and then the cut-off.
     */
    abstract suspend fun trimBytes(id: String, key: String, start: Long, end: Long): Int

    /**
     * Every companion update writes a whole copied entity through this. The returned count is
     * ignored there.
     */
    abstract suspend fun saveEntry(job: MediaJobEntity): Int

    /**
     * attachBatch calls this before finishBatch, so the message side is written first.
     */
    abstract suspend fun attachBatchRecords(message: MessageEntity)

    abstract suspend fun recordTimed(id: String, key: String, time: Long): List<MessageEntity>

    /** Transaction: [markEntryPending]. */
    abstract suspend fun storeRecord(id: String): MediaJobEntity?

    abstract suspend fun updateRecord(id: String, key: String): MessageEntity?

    abstract suspend fun countPending(id: String, key: String): Int

    /** Transaction: [discardEntry]. */
    abstract suspend fun storeMeta(id: String): MediaJobEntity?

    /** Transaction: [requeueEntry]. */
    abstract suspend fun storeLink(id: String, key: String): MediaJobEntity?

    abstract suspend fun deleteEntry(id: String, key: String): Int

    /**
     * In the companion this always runs last, after the message-side writes. Those writes use
     * senderId and msgId from the job already read into memory.
     */
    abstract suspend fun deleteById(id: String): Int

    /** Transaction: [enforceByteLimit]. */
    abstract suspend fun storeChunk(id: String, key: String, size: Long, value: String?): MediaJobEntity?

    /** Transaction: [enforceCountLimit]. */
    abstract suspend fun writeChunk(id: String, key: String, size: Long, value: String?): MediaJobEntity?

    /** Transaction: [attachBatch]. */
    abstract suspend fun attachTo(job: MediaJobEntity, message: MessageEntity)

    /** Transaction: [cancelEntry]. */
    abstract suspend fun loadBatch(id: String): MediaJobEntity?

    abstract suspend fun finishBatch(job: MediaJobEntity)

    /**
     * Each companion body starts here. A null result ends it early, with null, 0 or no effect.
     */
    abstract suspend fun getEntry(id: String): MediaJobEntity?

    /** The file paths that media jobs still point at. */
    abstract suspend fun runTransaction(): List<String>

    /**
     * enforceByteLimit addresses the message by the new key, which processEntry has just applied.
     */
    abstract suspend fun markFinished(id: String, key: String, value: String, time: Long, extra: String?): Int

    /**
     * enforceCountLimit addresses the message by the job's existing msgId, because it does not
     * call processEntry.
     */
    abstract suspend fun markCompleted(id: String, key: String, value: String, time: Long, extra: String?): Int

    /** Transaction: [failEntry]. */
    abstract suspend fun queryByTag(id: String, key: String)

    /**
     * The bodies receive the store as a parameter, so one implementation can run them inside its
     * own transaction.
     */
    companion object {
        /** The job with the given fields replaced; urgent is kept. */
        private fun MediaJobEntity.copy(
            uploadId: String? = this.uploadId,
            msgId: String = this.msgId,
            attempts: Int = this.attempts,
            state: String = this.state,
            lastError: String? = this.lastError,
            autoRetry: Boolean = this.autoRetry,
        ): MediaJobEntity = MediaJobEntity.copy(this, uploadId, msgId, attempts, state, lastError, autoRetry, 0x100000)

        @JvmStatic
        suspend fun requeueEntry(store: TransferStore, name: String, tag: String): MediaJobEntity? {
            // processEntry must run before the job is saved with msgId set to tag, so the message
            // rows are settled under the new key first.
            val u = store.getEntry(name) ?: return null

            processEntry(store, u, tag)

            val updated = u.copy(
                uploadId = tag,
                msgId = tag
            )

            store.saveEntry(updated)
            return updated
        }

        @JvmStatic
        suspend fun resetEntry(store: TransferStore, key: String, id: String): MediaJobEntity? {
            val keyname = store.getEntry(key) ?: return null
            val u = keyname.copy(
                uploadId = id,
                autoRetry = true
            )
            store.saveEntry(u)
            return u
        }

        @JvmStatic
        suspend fun incrementRetries(store: TransferStore, key: String, increase: Boolean, id: String): Int {
            // A missing job returns 0, the same value a job with no attempts would return.
            val name = store.getEntry(key) ?: return 0
            val before = name.attempts
            // For example, with attempts 2 and increase true the count becomes 3. With false it
            // stays 2, but lastError is still replaced.
            val n = if (increase) before + 1 else before

            val attempt = name.copy(
                lastError = id,
                attempts = n
            )

            store.saveEntry(attempt)
            return attempt.attempts
        }

        @JvmStatic
        suspend fun markEntryPending(store: TransferStore, key: String): MediaJobEntity? {
            val text = store.getEntry(key) ?: return null
            // This clears the error and the count, so a requeued job starts its attempts from
            // zero.
            val u = text.copy(
                lastError = null,
                attempts = 0,
                state = "queued"
            )
            store.saveEntry(u)
            // The message keeps its old msgId here, because this path does not re-key it.
            store.markStatus(text.senderId, text.msgId, "pending")
            return u
        }

        @JvmStatic
        suspend fun cancelEntry(store: TransferStore, key: String): MediaJobEntity? {
            val name = store.getEntry(key) ?: return null
            store.deleteEntry(name.senderId, name.msgId)
            store.deleteById(key)
            return name
        }

        @JvmStatic
        suspend fun discardEntry(store: TransferStore, key: String): MediaJobEntity? {
            val value = store.getEntry(key) ?: return null
            store.deleteEntry(value.senderId, value.msgId)
            store.deleteById(key)
            return value
        }

        @JvmStatic
        suspend fun advanceEntry(store: TransferStore, key: String, id: String): MediaJobEntity? {
            val keyname = store.getEntry(key) ?: return null
            // The job is re-keyed to the new id before the retry mark and before the job is
            // removed.
            processEntry(store, keyname, id)
            store.markRetry(keyname.senderId, id, id)
            store.deleteById(key)
            return keyname
        }

        @JvmStatic
        suspend fun enforceByteLimit(store: TransferStore, key: String, bytes: String, max: Long, label: String?): MediaJobEntity? {
            val item = store.getEntry(key) ?: return null
            processEntry(store, item, bytes)
            store.markFinished(item.senderId, bytes, bytes, max, label)
            // The trim runs only for a cut-off after the job was created. For example, with
            // createdAt 1000 and max 1500 it trims the range from 1000 to 1500, and with max 900
            // it skips the trim.
            if (max > item.createdAt) {
                store.trimBytes(item.senderId, item.conversationId, item.createdAt, max)
            }
            store.deleteById(key)
            return item
        }

        @JvmStatic
        suspend fun enforceCountLimit(store: TransferStore, key: String, status: String, limit: Long, name: String?): MediaJobEntity? {
            val item = store.getEntry(key) ?: return null
            // Unlike enforceByteLimit, this leaves the message key unchanged.
            store.markCompleted(item.senderId, item.msgId, status, limit, name)
            if (limit > item.createdAt) {
                store.trimBytes(item.senderId, item.conversationId, item.createdAt, limit)

            }
            store.deleteById(key)
            return item
        }

        @JvmStatic
        suspend fun attachBatch(store: TransferStore, job: MediaJobEntity, key: MessageEntity) {
            store.attachBatchRecords(key)
            store.finishBatch(job)
        }

        @JvmStatic
        suspend fun pauseEntry(store: TransferStore, key: String): MediaJobEntity? {
            val item = store.getEntry(key) ?: return null
            val entry = item.copy(
                uploadId = null,
                autoRetry = false
            )
            store.saveEntry(entry)
            return entry
        }

        @JvmStatic
        suspend fun failEntry(store: TransferStore, key: String, target: String) {
            // A missing job makes this return silently, with nothing written.
            val item = store.getEntry(key) ?: return
            val keyData = item.copy(
                lastError = target,
                state = "failed"
            )
            store.saveEntry(keyData)
            // The job and its message are both marked "failed", so they stay in step.
            store.markStatus(item.senderId, item.msgId, "failed")
        }

        @JvmStatic
        suspend fun processEntry(store: TransferStore, entry: MediaJobEntity, key: String) {
            // Nothing happens when the job already uses this key.
            if (entry.msgId == key) return

            // For example, with msgId "a" and key "b": if pending rows exist under "b", the old
            // row "a" is deleted. Otherwise updateStatus receives "a" and "b".
            if (store.countPending(entry.senderId, key) > 0) {
                store.deleteEntry(entry.senderId, entry.msgId)
            } else {
                store.updateStatus(entry.senderId, entry.msgId, key)
            }
        }
    }
}
