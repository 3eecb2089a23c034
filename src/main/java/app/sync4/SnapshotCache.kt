@file:Suppress("UNCHECKED_CAST")

package app.sync4

import androidx.room.util.performBlocking
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The snapshots of screen state kept per signed-in user: held in memory, decoded on first use and
 * written to the user's database (the snapshots table) one write per key at a time.
 */
class SnapshotCache(
    private val context: SessionRepository,
    @JvmField val scope: CoroutineScope,
) {
    private val clock: () -> Long = System::currentTimeMillis
    private val ttlMs = 400L
    // Snapshots written by an older build may carry fields this one no longer has.
    private val serializer = Json { ignoreUnknownKeys = true }
    @JvmField val entries = ConcurrentHashMap<String, PendingWrite>()

    // Keys that already have a write scheduled.
    private val pendingKeys = ConcurrentHashMap.newKeySet<String>()
    private val mutex = Mutex()

    @Volatile
    @JvmField var activeKey: String? = null

    init {
        // A change of user empties the cache and warms it for the new one.
        context.listeners.add { selected ->
            entries.clear()
            activeKey = null
            if (selected != null) {
                scope.launch { warm(selected) }
            }
        }
        val user = context.stateView.value
        if (user != null) {
            scope.launch { warm(user.userId) }
        }
    }

    fun currentKey(): String? = context.stateView.value?.userId

    fun lookup(key: SerializerEntry): Snapshot? {
        val userKey = currentKey() ?: return null
        val entry = entries[key.id] ?: return null
        return if (entry.owner == userKey) resolve(key, entry) else null
    }

    fun resolve(id: SerializerEntry, entry: PendingWrite): Snapshot? {
        // A value already held is returned as is. Otherwise the stored kind is decoded once and
        // cached on the entry.
        entry.payloadRef?.let { return Snapshot(entry.createdAtMs, it) }
        val kind = entry.kind ?: return null
        return try {
            val value = serializer.decodeFromString(id.serializer as KSerializer<Any?>, kind)
            entry.payloadRef = value
            Snapshot(entry.createdAtMs, value)
        } catch (e: IllegalArgumentException) {
            // Removing only if the map still holds this exact entry keeps a newer value stored
            // meanwhile from being dropped.
            if (entries.remove(id.id, entry)) {
                context.stateView.value?.let { db ->
                    if (db.userId == entry.owner) {
                        // The row that no longer decodes is dropped from the database too.
                        scope.launch { runCatching { performBlocking(db.database, false, true, DbQueryTask(id.id, 25)) } }
                    }
                }
            }
            null
        }
    }

    suspend fun loadEntry(id: SerializerEntry): Snapshot? {
        lookup(id)?.let { return it }
        val db = context.stateView.value ?: return null
        val row = try {
            performBlocking(db.database, true, false, DbQueryTask(id.id, 24)) as SnapshotEntity?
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
        entries.putIfAbsent(id.id, PendingWrite(db.userId, null, row.body, row.savedAtMs))
        return entries[id.id]?.let { withContext(Dispatchers.Default) { resolve(id, it) } }
    }

    suspend fun warm(userKey: String) {
        val db = context.stateView.value ?: return
        if (db.userId != userKey) return
        val rows = try {
            performBlocking(db.database, true, false, QueryRunner(16)) as List<SnapshotEntity>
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

    suspend fun writeEntry(id: SerializerEntry) {
        mutex.withLock {
            // The key is cleared before the entry is read, so a store() arriving during this write
            // schedules another write instead of being lost. Several stores before this point
            // collapse into one write of the latest entry.
            pendingKeys.remove(id.id)
            val entry = entries[id.id] ?: return
            val db = context.stateView.value ?: return
            // An entry owned by another user is never written to the current user's database.
            if (db.userId != entry.owner) return
            try {
                val payload = entry.kind
                    ?: withContext(Dispatchers.Default) { serializer.encodeToString(id.serializer as KSerializer<Any?>, entry.payloadRef) }
                db.database.conversationDao.load(SnapshotEntity(id.id, payload, entry.createdAtMs))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed write is dropped.
            }
        }
    }
}
