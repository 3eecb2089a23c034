package app.sync4

import kotlinx.coroutines.flow.Flow

interface TransferStore {
    fun observeEntry(key: String): Flow<EntityEntity?>
    suspend fun loadSegment(tag: String, keyGroup: String): EntityEntity?
    suspend fun updateStatus(id: String, sender: String, value: String)
    suspend fun markStatus(senderId: String, msgId: String, status: String)
    suspend fun markRetry(id: String, id1: String, id2: String): Long
    suspend fun setEnabled(tag: String, enabled: Boolean)
    suspend fun trimBytes(senderId: String, conversationId: String, from: Long, to: Long)
    suspend fun saveEntry(value: EntityEntity)
    suspend fun attachBatchRecords(tag: SchemeEntity)
    suspend fun storeMeta(id: String, msgId: String, time: Long)

    suspend fun countPending(senderId: String, status: String): Int

    suspend fun deleteEntry(id: String, id1: String)

    suspend fun deleteById(id: String): Long

    suspend fun markFinished(senderId: String, id: String, id1: String, time: Long, label: String)

    suspend fun markCompleted(senderId: String, msgId: String, status: String, time: Long, label: String)

    suspend fun finishBatch(value: EntityEntity)
    suspend fun getEntry(id: String): EntityEntity?
    suspend fun loadAll(): List<EntityEntity>
    suspend fun countAll(): Int

    suspend fun requeueEntry(name: String, tag: String): EntityEntity? {
        val u = getEntry(name) ?: return null

        // Runs on the unchanged entry, so processEntry sees the old msgId.
        processEntry(u, tag)

        val updated = u.copy(
            thumbPath = tag,
            thumbName = tag
        )

        saveEntry(updated)
        return updated
    }

    suspend fun resetEntry(key: String, id: String): EntityEntity? {
        val keyname = getEntry(key) ?: return null
        val u = keyname.copy(
            thumbPath = id,
            urgent = true
        )
        saveEntry(u)
        return u
    }

    /**
     * Returns 0 when the key is missing. With increase false, status is still saved but attempts
     * stays the same; with true, 2 becomes 3.
     */
    suspend fun incrementRetries(key: String, increase: Boolean, id: String): Int {
        val name = getEntry(key) ?: return 0
        val before = name.attempts
        val n = if (increase) before + 1 else before

        val attempt = name.copy(
            status = id,
            attempts = n
        )

        saveEntry(attempt)
        return attempt.attempts
    }

    suspend fun markEntryPending(key: String): EntityEntity? {
        val text = getEntry(key) ?: return null
        val u = text.copy(
            status = null,
            attempts = 0,
            lastError = "queued"
        )
        // Saves first, then marks the message "pending"; attempts restarts at 0.
        saveEntry(u)
        markStatus(text.senderId, text.msgId, "pending")
        return u
    }

    suspend fun cancelEntry(key: String): EntityEntity? {
        val name = getEntry(key) ?: return null
        deleteEntry(name.senderId, name.msgId)
        deleteById(key)
        // Returns the entry as it was read, after its rows are gone.
        return name
    }

    suspend fun discardEntry(key: String): EntityEntity? {
        val value = getEntry(key) ?: return null
        deleteEntry(value.senderId, value.msgId)
        deleteById(key)
        return value
    }

    suspend fun advanceEntry(key: String, id: String): EntityEntity? {
        val keyname = getEntry(key) ?: return null
        processEntry(keyname, id)
        markRetry(keyname.senderId, id, id)
        deleteById(key)
        return keyname
    }

    suspend fun enforceByteLimit(key: String, bytes: String, max: Long, label: String): EntityEntity? {
        val item = getEntry(key) ?: return null
        processEntry(item, bytes)
        markFinished(item.senderId, bytes, bytes, max, label)
        // Trims only when max is later than createdAt, over the range createdAt..max. For example,
        // createdAt 100 and max 250 trims 100..250, while max 90 trims nothing.
        if (max > item.createdAt) {
            trimBytes(item.senderId, item.conversationId, item.createdAt, max)
        }
        // Deleting the entry comes last, so if an earlier step throws, the entry stays stored and
        // can be processed again.
        deleteById(key)
        return item
    }

    suspend fun enforceCountLimit(key: String, status: String, limit: Long, name: String): EntityEntity? {
        val item = getEntry(key) ?: return null
        markCompleted(item.senderId, item.msgId, status, limit, name)
        if (limit > item.createdAt) {
            trimBytes(item.senderId, item.conversationId, item.createdAt, limit)

        }
        deleteById(key)
        return item
    }

    suspend fun attachBatch(job: EntityEntity, key: SchemeEntity) {
        // Records are attached before the batch is finished.
        attachBatchRecords(key)
        finishBatch(job)
    }

    suspend fun pauseEntry(key: String): EntityEntity? {
        val item = getEntry(key) ?: return null
        val entry = item.copy(
            thumbPath = null,
            urgent = false
        )
        saveEntry(entry)
        return entry
    }

    suspend fun failEntry(key: String, target: String) {
        // A missing key is ignored without an error.
        val item = getEntry(key) ?: return
        val keyData = item.copy(
            status = target,
            lastError = "failed"
        )
        saveEntry(keyData)
        markStatus(item.senderId, item.msgId, "failed")
    }

    /**
     * Does nothing when key already equals msgId. Otherwise, if countPending finds rows for key
     * under the same sender, this entry's row is deleted; if none are found, updateStatus is
     * called with key.
     */
    suspend fun processEntry(entry: EntityEntity, key: String) {
        if (entry.msgId == key) return

        if (countPending(entry.senderId, key) > 0) {
            deleteEntry(entry.senderId, entry.msgId)
        } else {
            updateStatus(entry.senderId, entry.msgId, key)
        }
    }

}
