package snapshot

import app.calls.CallLogActions
import androidx.room.util.DBUtil
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.sync2.SwitchedFunction
import app.calls.coroutines.CallTaskLambda
import app.util2.AppHelpers

class ConversationClient(
    private val context: SessionRepository,
    private val scope: CoroutineScope,
) {
    private val clock: () -> Long = Clocks.now
    private val ttlMs = 400L
    private val serializer = AppHelpers.buildJsonConfig(QueryRunner(17))
    private val entries = ConcurrentHashMap<String, PendingWrite>()

    // Keys that already have a write scheduled.
    private val pendingKeys = ConcurrentHashMap.newKeySet<String>()
    private val mutex = Mutex()

    @Volatile
    private var activeKey: String? = null

    init {
        context.listeners.add(SwitchedFunction(17, this))
        val user = context.sessionState.value
        if (user != null) {
            scope.launch(block = CallLogActions(this, user, null, 17))
        }
    }

    fun currentKey(): String? = context.sessionState.value?.userId

    fun lookup(key: SerializerEntry): Snapshot? {
        val userKey = currentKey() ?: return null
        val entry = entries[key.id] ?: return null
        return if (entry.owner == userKey) resolve(key, entry) else null
    }

    fun resolve(id: SerializerEntry, entry: PendingWrite): Snapshot? {
        // A value already held is returned as is. Otherwise the stored kind is decoded once and
        // cached on the entry.
        entry.value?.let { return Snapshot(entry.createdAtMs, it) }
        val kind = entry.kind ?: return null
        return try {
            val value = serializer.decode(kind, id.serializer)
            entry.value = value
            Snapshot(entry.createdAtMs, value)
        } catch (e: IllegalArgumentException) {
            // Removing only if the map still holds this exact entry keeps a newer value stored
            // meanwhile from being dropped.
            if (entries.remove(id.id, entry)) {
                context.sessionState.value?.let { db ->
                    if (db.userId == entry.owner) {
                        scope.launch(block = CallTaskLambda(db, id, null, 27))
                    }
                }
            }
            null
        }
    }

    suspend fun loadEntry(id: SerializerEntry): Snapshot? {
        lookup(id)?.let { return it }
        val db = context.sessionState.value ?: return null
        val row = try {
            DBUtil.performBlocking(db.database.pagedLoader().source, true, false, DbQueryTask(id.id, 24))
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
        return entries[id.id]?.let { withContext(Dispatchers.Default, ApplyCoroutine(this, id, it, null, 1)) }
    }

    suspend fun warm(userKey: String) {
        val db = context.sessionState.value ?: return
        if (db.userId != userKey) return
        val rows = try {
            DBUtil.performBlocking(db.database.pagedLoader().source, true, false, QueryRunner(16))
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
            scope.launch(block = CallLogActions(this, key, null, 18))
        }
    }

    suspend fun writeEntry(id: SerializerEntry) {
        mutex.withLock {
            // The key is cleared before the entry is read, so a store() arriving during this write
            // schedules another write instead of being lost. Several stores before this point
            // collapse into one write of the latest entry.
            pendingKeys.remove(id.id)
            val entry = entries[id.id] ?: return
            val db = context.sessionState.value ?: return
            // An entry owned by another user is never written to the current user's database.
            if (db.userId != entry.owner) return
            try {
                val payload = entry.kind
                    ?: withContext(Dispatchers.Default, ApplyCoroutine(this, id, entry, null, 0))
                db.database.pagedLoader().load(SnapshotEntity(id.id, payload, entry.createdAtMs))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed write is dropped.
            }
        }
    }
}
