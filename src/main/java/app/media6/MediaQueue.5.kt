package app.media6

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.network.RelayApi
import api.RequestDispatcher
import app.network.UploadApi
import com.ixsator.hams.work.MediaUploadWorker
import app.sync4.DelegatingChatDao
import app.sync4.MediaJobEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import platform.ContextHolder
import app.engine.RetryState
import app.session.SessionManager
import storage.MediaStorage
import app.actions.StorageValueSupplier
import timing.BackoffInterval
import timing.Clock
import timing.MediaQueueDelayer
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class MediaQueue(
    private val client2: UploadApi,
    private val dispatcher: RequestDispatcher,
    private val app: DelegatingChatDao,
    private val uploadStore: UploadStore,
    private val storage: MediaStorage,
    private val tokens: StorageValueSupplier,
    private val sessionManager: SessionManager,
    private val mainScope: CoroutineScope,
    private val contextHolder: ContextHolder,
    private val clock: Clock,
    private val backoff: BackoffInterval,
    private val delayer: MediaQueueDelayer,
    private val client: RelayApi?,
    private val ioScope: CoroutineScope,
    private val cache: UploadStore,
) {
    @Volatile private var activeJob: Pair<String, Job?>? = null
    private val pendingKeys = ConcurrentHashMap<String, Any>()
    private val activeJobs = ConcurrentHashMap<String, PreUpload>()
    private val closed = AtomicBoolean(false)
    private val progressFlow = MutableStateFlow<Map<String, Float>>(emptyMap())
    private val cancelled = ConcurrentHashMap.newKeySet<String>()
    private val chunkProgress = ConcurrentHashMap<String, Float>()

    /** Serializes drain passes. */
    private val buffer = Mutex()

    private suspend fun startUpload(x2: PreUpload, u1: MediaJobEntity) {
        val transport = x2.transport
        val file: File = uploadStore.partsFileFor(u1)
        // Rebind the transport to this job's parts file, under the transport's lock.
        synchronized(transport) {
            // Only on a change is the old parts file deleted; the new target is persisted only
            // once the transport has an id.
            if (file != transport.target) {
                transport.target.delete()
                transport.target = file
                if (transport.id != null) transport.persist()
            }
        }
        // Registered before the key handoff, so a cancel arriving now can find and stop this task.
        activeJobs[u1.clientId] = x2
        x2.listeners.withLock {
            x2.serverKey = u1.clientId
            x2.remoteKey?.let { key ->
                if (!x2.cancelled) {
                    app.updateUploadKey(u1.clientId, key)
                } else {
                    // A remote key that arrives after cancellation is still recorded, through the
                    // cancelled variant.
                    app.updateUploadKeyCancelled(u1.clientId, key)
                }
                cache.deleteKey(x2.key)
            }
        }
        // Clear the pending marker and move any progress recorded under the task key to the job.
        pendingKeys.remove(x2.key)
        // No progress under the task key means nothing to move. Otherwise {"t1": 0.4} becomes
        // {"c9": 0.4}.
        val pct = progressFlow.value[x2.key] ?: return
        progressFlow.update { it - x2.key + (u1.clientId to pct) }
    }

    /** Promote the durable file into cache storage, then reclaim scratch. */
    private fun cleanupMedia(u1: MediaJobEntity, ownerId: String) {
        val durableFile: File = uploadStore.fileFor(u1.path)
        val key = u1.clientId
        // The thumbnail is passed to promote only if it exists as a file.
        val thumbFile = u1.thumbMime?.let { uploadStore.fileFor(it) }
        // A failed promote is swallowed; scratch is reclaimed either way.
        if (durableFile.isFile) {
            runCatching {
                storage.promote(
                    ownerId,
                    u1,
                    durableFile,
                    if (thumbFile?.isFile == true) thumbFile else null,
                )
            }
        }
        // Reclaim scratch.
        uploadStore.deleteJobFiles(u1)
        forgetKey(key)
        chunkProgress.remove(key)
    }

    /**
     * If the drain is presenting [key] right now, cancel that exact transfer — a
     * different presented key is left alone. Then remove the job and delete its part
     * files. Returns false only if no job row exists for [key].
     */
    private suspend fun cancelUpload(key: String): Boolean {
        // Remember the cancel before the presence check.
        cancelled.add(key)
        // Abort a transfer the drain is presenting right now.
        activeJob?.let { (presentedKey, job) ->
            if (presentedKey == key) {
                job?.cancel()
            }
        }
        // Abort the buffered task bound to this job.
        activeJobs.remove(key)?.let { task ->
            task.paused = true
            task.uploadJob?.cancel()
        }
        // The row is looked up only after in-memory work is stopped; progress is cleared whether
        // or not the row exists.
        val u1 = app.findByClientId(key)
        forgetKey(key)
        chunkProgress.remove(key)
        if (u1 == null) {
            // With no row, the cancel marker is dropped so it does not linger for this key.
            cancelled.remove(key)
            return false
        }
        // Delete the server upload by id; failures are ignored. Urgent rows have none to delete.
        when (val uploadId = u1.uploadId) {
            // Rows without an uploadId have nothing on the server. Non-retry rows are deleted
            // through the upload API, retry rows through the relay, and only when that client
            // exists.
            null -> {}
            else -> if (u1.urgent) {} else if (!u1.autoRetry) {
                runCatching { dispatcher.executeRequest { client2.deleteUpload(uploadId) } }
            } else {
                val client = client
                if (client != null) {
                    runCatching { dispatcher.executeRequest { client.deleteMedia(uploadId) } }
                }
            }
        }
        uploadStore.deleteJobFiles(u1)
        debugLog("C MEDIA cancelled key=${key.take(6)}")
        return true
    }

    fun abortTask(p: PreUpload) {
        // Once the task is bound to a job (serverKey set) or already paused, this does nothing, so
        // repeated calls are harmless.
        if (p.serverKey != null || p.paused) return
        p.paused = true
        pendingKeys.remove(p.key)
        val fastJob = p.uploadJob
        fastJob?.cancel()
        // Fire-and-forget: wait for the cancelled upload, then delete it on the server.
        ioScope.launch {
            // The server delete is issued only after the cancelled upload job has completed; with
            // no job it is issued at once.
            fastJob?.join()
            p.transport.id?.let { id -> client2.deleteUpload(id) }
        }
    }

    /**
     * Runs the one-time sweep when logged in, then drains the queue under [buffer].
     * An unexpected failure becomes [RetryState.RETRY_LATER]; a [RetryState.WAIT_NETWORK]
     * or [RetryState.RETRY_LATER] verdict schedules the upload worker on a connected network.
     */
    suspend fun drainQueue(): RetryState {
        // The sweep runs at most once per instance, and only once a token is present. With no
        // token the flag stays false, so a later drain tries again. Sweep failures are ignored,
        // but cancellation is rethrown.
        if (tokens.get() != null && closed.compareAndSet(false, true)) {
            val error = runCatching { sweepStaleEntries() }.exceptionOrNull()
            if (error != null && error is CancellationException) throw error
        }
        val verdict = try {
            // Concurrent callers wait here, so only one drain pass runs at a time; the sweep above
            // stays outside the lock.
            buffer.withLock { pickNextUpload() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            debugLog("C MEDIA drain-error " + e::class.simpleName)
            RetryState.RETRY_LATER
        }
        if (verdict == RetryState.WAIT_NETWORK || verdict == RetryState.RETRY_LATER) {
            val request = OneTimeWorkRequest.Builder(MediaUploadWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(contextHolder.context)
                .enqueueUniqueWork("hams-media", ExistingWorkPolicy.KEEP, request)
        }
        return verdict
    }

    /**
     * Uploads the pending rows of the logged-in account one after another until none is left
     * ([RetryState.IDLE]), a row belongs to another account ([RetryState.UNAUTHORIZED]), a step
     * returns its own verdict, or a row comes back a second time ([RetryState.RETRY_LATER]).
     */
    suspend fun pickNextUpload(): RetryState {
        // Read the token once as this pass's login identity.
        val me = tokens.get() ?: return RetryState.UNAUTHORIZED
        // Rows this pass has already seen come back to the queue.
        val visited = HashSet<String>()
        var row = app.pendingJobs().firstOrNull()
            ?: return RetryState.IDLE
        // A row whose sender is not the logged-in account is never uploaded with this account's tokens.
        if (row.senderId != me) return RetryState.UNAUTHORIZED

        while (true) {
            // coroutineScope returns only after every child launched by uploadRow has finished.
            when (val result = coroutineScope { uploadRow(row) }) {
                // These results move on to the next row without marking this one visited.
                SettingsState, ResultFailure -> {}
                UnitResult -> {
                    // A second success for the same clientId means the row is still first in the
                    // queue, so the pass stops instead of looping.
                    if (!visited.add(row.clientId)) return RetryState.RETRY_LATER
                }

                is Verdict -> return result.state
            }
            // Re-fetch from the DB.
            row = app.pendingJobs().firstOrNull()
                ?: return RetryState.IDLE
            if (row.senderId != me) return RetryState.UNAUTHORIZED
        }
    }
}
