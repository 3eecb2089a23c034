package app.media6

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.descriptors.SerialDescriptor
import si.m_2

internal class KeyedLocks(mode: Int) {

    // Mode 1 holds per-descriptor maps in a presized map; otherwise one mutex per key.
    val mutexes: ConcurrentHashMap<Any, Any> = when (mode) {
        1 -> ConcurrentHashMap(16)
        else -> ConcurrentHashMap()
    }

    fun getCached(descriptor: SerialDescriptor, key: m_2): Any? {
        // Returns null for an unknown descriptor; a non-map value throws ClassCastException.
        val local = mutexes[descriptor] as Map<*, *>?
        return local?.get(key)
    }

    suspend fun runLocked(key: String, block: suspend () -> Any?): Any? {
        // Concurrent callers share one Mutex per key. Mutexes are never removed, and the lock is
        // not reentrant.
        val mutex = mutexes.getOrPut(key) { Mutex() } as Mutex
        return mutex.withLock {
            block()
        }
    }
}
