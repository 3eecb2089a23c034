package app.account

import app.call2.SourceRequest
import androidx.room.util.performBlocking
import app.index.ErrorCode
import app.index.SearchException
import app.media5.SourceProvider
import app.sync4.SearchFingerprint
import app.sync4.SourceDao
import app.sync4.QueryRunner
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The meaning of each field depends on the constructor used.
// Its other roles (a handler-posted work timeout and a camera timebase choice) were library
// internals that nothing in the program calls, and the libraries carry them themselves.
class SyncScheduler {
    val scheduler: Any?
    val store: Any?

    var timeoutMillis = 0L
    var lock: Any? = null
    var pending: Any? = null

    /**
     * Provider mode: timeoutMillis starts at 0 and serves as the version counter. lock holds the
     * last source id and pending holds the last state.
     */
    constructor(provider: SourceProvider) {
        this.scheduler = provider
        this.store = Mutex()
    }

    suspend fun <T> refreshSession(request: SourceRequest, block: suspend (SyncTask) -> T): T {
        val provider = scheduler as SourceProvider
        // The request must name the current source, or access is denied.
        val s = provider.current()?.takeIf { it.id as String == request.sourceId as String }
            ?: throw SearchException(ErrorCode.ACCESS_DENIED)
        val v4 = s.dao as SourceDao
        val b0 = performBlocking(v4.db, true, false, QueryRunner(15)) as SearchFingerprint
        // The version only advances when the source or its state changed.
        val version = (store as Mutex).withLock {
            // The first call always advances, because lock starts null, so the first version is 1.
            if (lock as String? != s.id as String || pending as SearchFingerprint? != b0) {
                lock = s.id as String
                pending = b0
                timeoutMillis += 1L
            }
            timeoutMillis
        }
        val sourceId = request.sourceId as String
        // block runs outside the mutex, so sessions can overlap.
        val result = block(SyncTask(sourceId, version, v4, this))
        // The result only counts if the source and its state stayed the same meanwhile.
        if (provider.current()?.id as String? == sourceId) {
            if (performBlocking(v4.db, true, false, QueryRunner(15)) == b0) {
                return result
            }
        }
        // block's side effects have already happened when this is thrown.
        throw SearchException(ErrorCode.SOURCE_CONTRACT)
    }
}
