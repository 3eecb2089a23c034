package app.account

import android.os.Handler
import androidx.camera.video.internal.compat.quirk.CameraUseInconsistentTimebaseQuirk
import app.call2.SourceRequest
import app.clock.TimeSource
import app.dispatch3.Launcher
import androidx.room.util.DBUtil
import app.dispatch4.ClockKind
import app.index.SourceError
import app.index.SourceException
import app.media5.SourceProvider
import app.scheduling.HandlerScheduler
import app.sync4.SourceDao
import app.sync4.SourceState
import app.sync4.StateQuery
import app.work.WorkToken
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The meaning of each field depends on the constructor used.
class SyncScheduler {
    val scheduler: Any?
    val store: Any?

    var timeoutMillis = 0L
    var lock: Any? = null
    var pending: Any? = null

    /**
     * Handler mode: pending maps each token to its posted runnable, and lock guards that map.
     */
    constructor(runnableScheduler: HandlerScheduler, launcher: Launcher) {
        this.scheduler = runnableScheduler
        this.store = launcher
        timeoutMillis = TimeUnit.MINUTES.toMillis(90)
        lock = Any()
        pending = LinkedHashMap<WorkToken, Runnable>()
    }

    /**
     * Provider mode: timeoutMillis starts at 0 and serves as the version counter. lock holds the
     * last source id and pending holds the last state.
     */
    constructor(provider: SourceProvider) {
        this.scheduler = provider
        this.store = Mutex()
    }

    constructor(timeSource: TimeSource, clockKind: ClockKind, quirk: CameraUseInconsistentTimebaseQuirk?) {
        timeoutMillis = -1L
        this.scheduler = timeSource
        this.store = clockKind
        lock = quirk
    }

    fun cancelTask(token: WorkToken) {
        // Works only after the handler constructor. Elsewhere lock is null or not a plain monitor.
        val task = synchronized(lock!!) {
            (pending as LinkedHashMap<WorkToken, Runnable>).remove(token)
        }
        if (task != null) {
            ((scheduler as HandlerScheduler).handler as Handler).removeCallbacks(task)
        }
    }

    fun scheduleTask(token: WorkToken) {
        // After timeoutMillis the runnable removes its own map entry.
        val task = Runnable {
            cancelTask(token)
        }
        synchronized(lock!!) {
            (pending as LinkedHashMap<WorkToken, Runnable>)[token] = task
        }
        ((scheduler as HandlerScheduler).handler as Handler).postDelayed(task, timeoutMillis)
    }

    suspend fun <T> refreshSession(request: SourceRequest, block: suspend (SyncTask) -> T): T {
        val provider = scheduler as SourceProvider
        // The request must name the current source, or access is denied.
        val s = provider.current()?.takeIf { it.id as String == request.sourceId as String }
            ?: throw SourceException(SourceError.ACCESS_DENIED)
        val v4 = s.dao as SourceDao
        val b0 = DBUtil.performBlocking(v4.db, true, false, StateQuery(15)) as SourceState
        // The version only advances when the source or its state changed.
        val version = (store as Mutex).withLock {
            // The first call always advances, because lock starts null, so the first version is 1.
            if (lock as String? != s.id as String || pending as SourceState? != b0) {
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
            if (DBUtil.performBlocking(v4.db, true, false, StateQuery(15)) == b0) {
                return result
            }
        }
        // block's side effects have already happened when this is thrown.
        throw SourceException(SourceError.SOURCE_CONTRACT)
    }
}
