package app.media6

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One mutex per key: work on the same key runs one at a time. (The minifier merged a
 * serialization descriptor cache into this class as a second role, mode 1 with getCached; that
 * library role is left out.)
 */
internal class KeyedLocks(mode: Int) {

    // Mode 1 held per-descriptor maps in a presized map; otherwise one mutex per key.
    val mutexes: ConcurrentHashMap<Any, Any> = when (mode) {
        1 -> ConcurrentHashMap(16)
        else -> ConcurrentHashMap()
    }

    suspend fun <T> runLocked(key: String, block: suspend () -> T): T {
        // Concurrent callers share one Mutex per key. Mutexes are never removed, and the lock is
        // not reentrant.
        val mutex = mutexes.getOrPut(key) { Mutex() } as Mutex
        return mutex.withLock {
            block()
        }
    }
}
