package app.media6

import app.actions.FileCacheWriter
import app.actions.StorageValueSupplier
import app.engine.RetryState
import app.network.ErrorMapper
import app.network.RelayApi
import app.network.UploadApi
import app.retry.ApiResult
import app.retry.Failure
import app.session.SessionManager
import app.sync2.Mutex
import app.sync4.DelegatingChatDao
import app.sync4.MediaJobEntity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

internal class MediaQueue @Inject constructor(
    private val client: RelayApi,
    private val dao: DelegatingChatDao,
    private val fileStore: UploadStore,
    private val remoteApi: UploadApi,
    private val dataStore: FileCacheWriter,
    private val dispatcher: ErrorMapper,
    private val cacheStore: UploadStore,
    private val downloadClient: StorageValueSupplier,
    private val buffer: Mutex,
    private val limiter: FrequencyLimiter,
    private val backoffPolicy: SessionManager,
) {

    /** Per-message live progress for the UI: key → 0f..1f while uploading. */
    private val _progress = MutableStateFlow<Map<String, Float>>(emptyMap())
    val progress: StateFlow<Map<String, Float>> = _progress.asStateFlow()
    private val delayer: suspend () -> Unit = {}
    private val clock: () -> Long = { System.currentTimeMillis() }

    /** Keys skipped by the stale-record sweep while a job may still need their files. */
    private val pendingKeys = ConcurrentHashMap<String, Long>()
    private val activeJobs = ConcurrentHashMap<String, Job>()
    private val closed = AtomicBoolean(false)

    /** Time at which the upload of each message key was last started. */
    private val chunkProgress = ConcurrentHashMap<String, Long>()

    private suspend fun uploadVoiceMessage(job: MediaJobEntity): SingleFlightResult {
        val shortKey = job.messageKey.take(6)
        val file = fileStore.fileFor(job.localPath)
        // A job whose upload was already started may have reached the server:
        // match it against the stored messages before uploading again.
        if (job.uploadStarted) {
            // A job started less than 20 seconds ago (20_000 ms) is deferred instead of being
            // matched or uploaded a second time. The start time comes from the stamp written
            // before each upload.
            val started = chunkProgress[job.messageKey]
            if (started != null &&
                clock() - started < 20_000L) {
                return Challenge(RetryState.RETRY_LATER)
            }
            runCatching { delayer() }
            // When an upload that already reached the server is found, it is adopted. Its media is
            // stored and the local files and key are released without sending again.
            findMatchingRecord(job)?.let { winner ->
                dao.getJob(job.messageKey)?.let { current ->
                    winner.mediaId?.let { mediaId ->
                        dataStore.storeWithPoster(mediaId, current, file, null)
                    }
                }
                fileStore.deleteJobFiles(job)
                forgetKey(job.messageKey)
                Logs.d("C MEDIA voice echo-adopted key=$shortKey")
                return ResultSuccess
            }
        }
        // A missing local file marks the job failed at once. It is not retried, since nothing is
        // left to send.
        if (!file.isFile) {
            dao.markFailed(job.messageKey, "لم يعد الملفّ على الجهاز")
            return ResultFailure
        }
        setProgress(job.messageKey, 0f)
        dao.setUploading(job.messageKey, uploading = true)
        // This stamp feeds the 20-second check on the next attempt.
        chunkProgress[job.messageKey] = clock()
        val mediaType = "text/plain".toMediaType()
        when (val result = dispatcher.executeRequest {
            client.mediaMessage(
                audioFile = file,
                audioName = file.name,
                audioContentType = mediaType,
                text = null,
                type = "text",
                localId = job.messageKey,
                senderClock = System.currentTimeMillis(),
                replyToId = null,
                storyId = null,
                storyText = null,
                onProgress = { sent, total ->
                    if (total > 0 && !closed.get()) {
                        _progress.value = _progress.value +
                            (job.messageKey to (sent.toFloat() / total).coerceIn(0f, 1f))
                    }
                },
            )
        }) {
            is ApiResult.Success -> {
                val sent = result.body.messageValue()
                // A successful response without a message counts as a failed attempt with no HTTP
                // status.
                return if (sent == null) {
                    handleSendFailure(
                        job,
                        UploadStage.VOICE,
                        null,
                        "تعذّر الإرسال، سنعيد المحاولة.",
                    )
                } else {
                    deliverMedia(job, sent.id, sent.createdAt)
                    ResultSuccess
                }
            }

            is Failure -> return handleUploadError(job, result.error, UploadStage.VOICE)
        }
    }

    /** Publishes the upload progress of [key]. */
    private fun setProgress(key: String, value: Float) {
        _progress.update { it + (key to value) }
    }

    private suspend fun refreshEntries() {
        runCatching {
            // Removes stored files whose key no longer has a job. Any failure is ignored and the
            // files are left in place.
            fileStore.pruneStale(dao.getJobKeys().toSet())
        }
    }

    /**
     * Sweeps the stored upload records. Records older than 26 hours are deleted; records of
     * this account whose upload is confirmed as permanently failed are deleted as well.
     * Keys that are still pending are not touched.
     */
    suspend fun sweepStaleEntries() {
        val store = cacheStore
        // Without a current owner value the sweep does nothing, so no record is deleted.
        val owner = downloadClient.get() ?: return
        val records = store.directory.listFiles()
            ?.filter { it.isFile && !it.name.startsWith('.') }
            ?.mapNotNull { file ->
                // A corrupt record is skipped instead of ending the sweep.
                runCatching {
                    // Expected record layout: owner, upload id, relay flag ("1" means true), then
                    // the start time in ms. A file with fewer than four lines or a non-numeric
                    // time throws here and is dropped by getOrNull.
                    val lines = file.readLines()
                    UploadRecord(
                        atMs = lines[3].trim().toLong(),
                        key = file.name,
                        owner = lines[0].trim(),
                        uploadId = lines[1].trim(),
                        relay = lines[2].trim() == "1",
                    )
                }.getOrNull()
            } ?: emptyList<UploadRecord>()
        for (rec in records) {
            if (rec.key in pendingKeys) continue
            // Age is checked before ownership, so records older than 26 hours (93,600,000 ms) are
            // deleted whatever account owns them. Pending keys were already skipped above, even
            // when old.
            if (clock() - rec.atMs > 26L * 60 * 60 * 1000) {
                store.deleteKey(rec.key)
                continue
            }
            if (rec.owner != owner) continue // not our account: leave the entry alone
            // If the status check throws, the record counts as not permanent and is kept for a
            // later sweep.
            val permanent = runCatching {
                isPermanentFailure(rec.uploadId, rec.relay)
            }.getOrDefault(false)
            if (permanent) {
                store.deleteKey(rec.key)
                Logs.d("L7 PRE swept key=${rec.key.take(7)}")
            }
        }
    }

    /**
     * Counts a failed send attempt. Below six attempts the job is retried later; after that
     * it is marked failed with [message] (or a default text) and its key is released.
     */
    private suspend fun handleSendFailure(
        job: MediaJobEntity,
        stage: UploadStage,
        status: Int?,
        message: String?,
    ): SingleFlightResult {
        // The count already includes this attempt. Failures one to five return retry-later, and
        // the sixth marks the job failed.
        val attempts = dao.recordAttempt(job.messageKey, true, message)
        if (attempts < 6) {
            Logs.d(
                "C MEDIA retry-later key=${job.messageKey.take(6)} " +
                    "stage=$stage http=$status attempts=$attempts",
            )
            return Challenge(RetryState.RETRY_LATER)
        }
        val human = message ?: "لم يُرسل المرفق"
        dao.markFailed(job.messageKey, human)
        forgetKey(job.messageKey)
        Logs.d(
            "C MEDIA failed key=${job.messageKey.take(6)} stage=$stage http=$status " +
                "attempts=$attempts",
        )
        return ResultFailure
    }

    companion object {
        /** HTTP statuses 404, 409 and 410. */
        private val GONE_STATUSES: Set<Int> = setOf(404, 409, 410)
        private val OCTET_STREAM: MediaType = "application/octet-stream".toMediaType()
    }
}
