package app.sync4

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.services.AppServices

/** Tracks and caches the current authenticated session. */
class SessionRepository(
    private val api: AppServices,

    /** Returns the user id that owns the legacy (pre-account) database, if any. */
    private val loader: suspend () -> String?,
) {
    private val mutex = Mutex()
    private val cache = HashMap<String, UserScopedDatabase>()
    private val state = MutableStateFlow<UserScopedDatabase?>(null)
    val listeners = CopyOnWriteArrayList<(String?) -> Unit>()
    val observers = CopyOnWriteArrayList<(String) -> Unit>()

    /** Exposed as a read-only view over the session state. */
    @JvmField
    val stateView: StateFlow<UserScopedDatabase?> = state.asStateFlow()

    private fun notifyListeners(userId: String?) {
        for (l in listeners) l(userId)
    }

    /** Clears any active session, notifying listeners. */
    fun clear() {
        val current = state.value
        // Listeners run while the old session is still in state.
        notifyListeners(null)
        state.value = null
    }

    /** Loads (or returns the cached) database for [userId], migrating legacy data when it belongs to this user. */
    suspend fun loadSession(userId: String): UserScopedDatabase {
        mutex.withLock {
            val current = state.value
            // Same user already active: return it without touching the cache or notifying
            // listeners.
            if (current != null && current.userId == userId) return current
            val db = cache[userId] ?: run {
                // Runs only on a cache miss, so legacy migration is checked at most once per
                // cached user.
                val legacyOwner = loader()
                if (legacyOwner == userId) {
                    // Migration happens before the database is fetched, and only when the legacy
                    // owner matches this user.
                    api.migrateDatabase(userId)
                }
                api.getDatabase(userId).also { cache[userId] = it }
            }
            val replaced = state.value != null
            state.value = db
            // State is set first, so listeners reading it see the new session.
            notifyListeners(userId)
            return db
        }
    }

    /** Returns the active session or throws if none is signed in. */
    fun requireSession(): UserScopedDatabase {
        return state.value ?: throw IllegalStateException("سجّل الدخول للمتابعة.")
    }

    /** Removes the session for [userId], deleting its data; returns whether data was removed. */
    suspend fun removeSession(userId: String): Boolean {
        mutex.withLock {
            val current = state.value
            if (current?.userId == userId) {
                notifyListeners(null)
                state.value = null
            }
            cache.remove(userId)
            val cleaned = api.deleteDatabase(userId)
            // A throwing observer is skipped so the rest still run and the result is returned.
            for (o in observers) runCatching { o(userId) }
            return cleaned
        }
    }
}
