package app.sync4

import androidx.room.util.performSuspending
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Per-user cache of small serialized UI snapshots (lists, flags, profile bits) that screens show
 * before the network answers. Values live in memory keyed by [SerializerEntry.id]; each store is
 * written to the signed-in user's `snapshots` table in the background, and the table is read back
 * (warm) when a user's session becomes active.
 */
class SnapshotCache(
    private val storage: SessionRepository,
    @JvmField val scope: CoroutineScope,
) {
    private val clock: () -> Long = System::currentTimeMillis

    @JvmField
    val serializer: Json = Json { ignoreUnknownKeys = true }

    @JvmField
    val entries = ConcurrentHashMap<String, PendingWrite>()

    // Keys that already have a write scheduled.
    private val pendingKeys = ConcurrentHashMap.newKeySet<String>()
    private val mutex = Mutex()

    /** The user whose stored snapshots have been read into [entries]; null until warm finishes. */
    @Volatile
    @JvmField
    var activeKey: String? = null

    init {
        storage.listeners.add { selected: String? ->
            // The cache is cleared before anything else, so a null selection leaves it empty.
            // A non-null selection starts a load for that key.
            entries.clear()
            activeKey = null
            if (selected != null) {
                scope.launch { warm(selected) }
            }
        }
        val user = storage.stateView.value
        if (user != null) {
            scope.launch { warm(user.userId) }
        }
    }

    fun currentKey(): String? = storage.stateView.value?.userId

    fun lookup(key: SerializerEntry): Snapshot? {
        val userKey = currentKey() ?: return null
        val entry = entries[key.id] ?: return null
        return if (entry.owner == userKey) persistWrite(key, entry) else null
    }

    /**
     * Gives the entry's value as a snapshot. A value already held is returned as is; otherwise the
     * stored body is decoded once and kept on the entry.
     */
    fun persistWrite(key: SerializerEntry, entry: PendingWrite): Snapshot? {
        entry.payloadRef?.let { return Snapshot(entry.createdAtMs, it) }
        val body = entry.kind ?: return null
        return try {
            val value = serializer.decodeFromString(key.serializer, body)
            entry.payloadRef = value
            Snapshot(entry.createdAtMs, value)
        } catch (e: IllegalArgumentException) {
            // Removing only if the map still holds this exact entry keeps a newer value stored
            // meanwhile from being dropped. A body that no longer decodes is deleted from the
            // owner's table too.
            if (entries.remove(key.id, entry)) {
                storage.stateView.value?.let { db ->
                    if (db.userId == entry.owner) {
                        scope.launch {
                            try {
                                performSuspending(db.database.getConversationDao().source, false, true, DbQueryTask(key.id, 25))
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // A failed delete leaves the row; it fails to decode again next time.
                            }
                        }
                    }
                }
            }
            null
        }
    }

    suspend fun loadEntry(key: SerializerEntry): Snapshot? {
        lookup(key)?.let { return it }
        val db = storage.stateView.value ?: return null
        val row = try {
            performSuspending(db.database.getConversationDao().source, true, false, DbQueryTask(key.id, 24)) as SnapshotEntity?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } ?: return null
        // The session may have changed during the query, so a row loaded for the previous user is
        // discarded.
        if (currentKey() != db.userId) return null
        // putIfAbsent keeps any entry stored while the query ran, which is newer than the database
        // row.
        entries.putIfAbsent(key.id, PendingWrite(db.userId, null, row.body, row.savedAtMs))
        val entry = entries[key.id] ?: return null
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.Default, ApplyCoroutine(this, key, entry, null, 1) as suspend CoroutineScope.() -> Snapshot?)
    }

    suspend fun warm(userKey: String) {
        val db = storage.stateView.value ?: return
        if (db.userId != userKey) return
        val rows = try {
            @Suppress("UNCHECKED_CAST")
            performSuspending(db.database.getConversationDao().source, true, false, QueryRunner(16)) as List<SnapshotEntity>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        if (currentKey() != userKey) return
        rows.forEach { row ->
            entries.putIfAbsent(row.id, PendingWrite(userKey, null, row.body, row.savedAtMs))
        }
        activeKey = userKey
    }

    fun store(userKey: String?, key: SerializerEntry, value: Any?) {
        val keyId = key.id
        if (userKey == null || userKey != currentKey()) return
        entries[keyId] = PendingWrite(userKey, value, null, clock())
        // add() is false while a write is already scheduled for this key. That write reads the
        // newest entry, so no second launch is needed.
        if (pendingKeys.add(keyId)) {
            scope.launch { writeEntry(key) }
        }
    }

    suspend fun writeEntry(key: SerializerEntry) {
        mutex.withLock {
            // The key is cleared before the entry is read, so a store() arriving during this write
            // schedules another write instead of being lost. Several stores before this point
            // collapse into one write of the latest entry.
            pendingKeys.remove(key.id)
            val entry = entries[key.id] ?: return
            val db = storage.stateView.value ?: return
            // An entry owned by another user is never written to the current user's database.
            if (db.userId != entry.owner) return
            try {
                @Suppress("UNCHECKED_CAST")
                val body = entry.kind
                    ?: withContext(Dispatchers.Default, ApplyCoroutine(this, key, entry, null, 0) as suspend CoroutineScope.() -> String)
                db.database.getConversationDao().load(SnapshotEntity(key.id, body, entry.createdAtMs))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed write is dropped.
            }
        }
    }
}
