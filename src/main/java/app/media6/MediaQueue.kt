package app.media6

import core.AppComponent
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import net.ApiClient
import net.RelayClient
import net.RequestCaller
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import remote.RemoteService
import app.retry.ApiResultClosed
import result.Failure
import app.retry.NetworkError
import app.retry.NetworkUnavailable
import store.BackoffPolicy
import store.DataStore
import timing.Delayer

class MediaQueue(
    val api: ApiClient,
    val caller: RequestCaller,
    val remoteApi: RemoteService,
    val fileStore: UploadStore,
    val dataStore: DataStore,
    val backoffPolicy: BackoffPolicy,
    val mainScope: AppComponent,
    val scope: CoroutineScope,
    val delayer: Delayer,
    val clock: suspend () -> Boolean,
    val client: RelayClient?,
    val chunkQueue: suspend () -> Boolean,
    val limiter: suspend (Long, Long) -> Unit,
) {
    companion object {
        val PERMANENT_CODES: Set<Int> = setOf(404, 409, 410)

        val OCTET_STREAM: MediaType = "application/octet-stream".toMediaType()
    }

    val currentTime: () -> Long = { System.currentTimeMillis() }

    /** Waits before the next attempt; receives the number of the failed attempt. */
    val backoff: suspend (Int) -> Unit = { attempt -> delay(1_000L shl attempt) }

    val preScope: CoroutineScope = scope

    val buffer: Mutex = Mutex()

    val notifier: Semaphore = Semaphore(2)

    /** Kept in an "outgoing-pre" folder next to the directory of [fileStore]. */
    val cacheStore: UploadStore = UploadStore(File(fileStore.directory.parentFile ?: fileStore.directory, "outgoing-pre"))

    val pendingKeys: ConcurrentHashMap<String, PreUpload> = ConcurrentHashMap()

    val activeJobs: ConcurrentHashMap<String, Job> = ConcurrentHashMap()

    val closed: AtomicBoolean = AtomicBoolean(false)

    val progressFlow: MutableStateFlow<Map<String, Any>> =
        MutableStateFlow(emptyMap())
    val eventFlow: StateFlow<Map<String, Any>> =
        progressFlow.asStateFlow()

    val activeKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    val chunkProgress: ConcurrentHashMap<String, AtomicLong> = ConcurrentHashMap()

    @Volatile
    var activeJob: bh.l_2? = null

    /**
     * Sends one chunk, making at most three attempts.
     *
     * Returns null once the chunk was accepted, else the last error. Client errors
     * other than 429 and a missing network end the attempts at once.
     */
    private suspend fun sendChunk(key: String, seq: Int, payload: ByteArray, compressed: Boolean): NetworkError? {
        // Holds the last Failure; it stays null when no attempt produced one, and null is then
        // returned as well.
        var minor: NetworkError? = null
        for (i in 0 until 3) {
            var closed = false
            // Stops before a new request once the coroutine is cancelled.
            coroutineContext.ensureActive()
            val result = caller.executeRequest {
                remoteApi.uploadChunk(client, key, seq, payload, compressed)
            }
            when (result) {
                is ApiResultClosed -> {
                    closed = true
                }
                is Failure -> {
                    val e = result.error
                    minor = e
                    val code = e.httpCode
                    // A 429 is retried, while any other 4xx answer is treated as final.
                    if (code != null && code in 400 until 500 && code != 429) {
                        return e
                    }
                    if (e is NetworkUnavailable) {
                        return e
                    }
                }
            }
            // ApiResultClosed is the only result that ends the attempts with null.
            if (closed) return null
            // Waits 1 s, 2 s and then 4 s after attempts 0, 1 and 2, since the delay is 1000 ms
            // shifted left by the attempt number.
            backoff(i)
        }
        return minor
    }

    /**
     * Opens the upload for one file and sends its chunks. Failures other than
     * cancellation are only logged.
     */
    private suspend fun uploadFile(x: PreUpload) {
        // Shortened key for the log lines.
        val loggedKey = zh.m_2.Z0(7, x.key)
        try {
            // Relay only with a client and a passing check; a failing check counts as false.
            val thumb = client != null && runCatching { chunkQueue() }.getOrDefault(false)
            val pendingUpload: Long
            val thumbBytes: String
            // Length and thumbnail are read under the same lock so both come from one state of the
            // upload.
            synchronized(x.lock) {
                pendingUpload = x.sourceFile.length()
                thumbBytes = encodeImageDataUri(x.sourceThumb)
            }
            // An empty or missing file has length 0, so no upload is opened for it.
            if (pendingUpload <= 0L) return // nothing to transport

            val pendingUploadKey = x.draft
            val msgId = withContext(ci.p1_2.V) {
                api.openUpload(x.key, pendingUploadKey, pendingUpload, thumbBytes, thumb)
            }
                ?: return
            log("L7 PRE opened key=$loggedKey relay=$thumb bytes=$pendingUpload")

            // A paused upload stays opened on the server but sends no chunks.
            if (x.paused) return
            // Each chunk holds up to 983040 bytes, so 2,000,000 bytes gives ceil(2.03) = 3 chunks,
            // and the count is never below one.
            val totalChunks = Math.max(1, Math.ceil(pendingUpload.toDouble() / 983040).toInt())

            val source = TransportSource(x, 0)
            val transport = x.transport
            val compressedSource = TransportSource(x, 1)
            // coroutineScope returns only after every coroutine started inside it has finished.
            val lastChunkError: NetworkError? = coroutineScope {
                transport.send(
                    msgId, totalChunks, pendingUpload, thumb, source, compressedSource, ::sendChunk
                )
            }
            // Marked complete only when send reported no chunk error.
            if (lastChunkError == null) x.complete = true
            val done = lastChunkError == null
            val http = lastChunkError?.httpCode
            val keyed = x.serverKey != null
            log("L7 PRE chunks key=$loggedKey done=$done http=$http adopted=$keyed")
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            log("L7 PRE error key=$loggedKey ${t::class.simpleName}")
        }
    }

    /** Receives the diagnostic messages of this class; it records nothing. */
    private fun log(message: String) {}
}
