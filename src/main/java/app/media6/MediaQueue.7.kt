package app.media6

import app.session.SessionManager
import app.retry.NetworkError
import app.text.formatTimestamp
import app.text.parseTimestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.sync4.MediaJobEntity
import app.sync4.MediaJobRepository
import app.network.ApiClient

/**
 * Media upload queue: delivery bookkeeping and mapping of upload errors onto
 * the next step for a job.
 */
class MediaQueue(
    val api: ApiClient,
    val jobs: MediaJobRepository,
    val storage: MediaStorage,
    val auth: SessionManager,
    val scope: CoroutineScope,
    val now: () -> Long,
) {
    val inFlight = MutableStateFlow<Map<String, *>>(emptyMap())

    suspend fun handleDelivered(job: MediaJobEntity, mediaId: String?, deliveredAt: String?) {
        // Prefer the server's delivery time, fall back to the local clock.
        val timestamp = deliveredAt?.let { parseTimestamp(it) } ?: now()
        // When no row is updated, cleanup and logging are skipped.
        val updated = jobs.markDelivered(job.key, mediaId, timestamp, formatTimestamp(timestamp)) ?: return
        // Without a server id, cleanup uses conversation and message ids, e.g. "c1" and "m7" give
        // "c1_m7".
        cleanupMedia(updated, mediaId ?: "${job.conversationId}_${job.messageId}")
        logDebug("L6c MEDIA delivered key=" + job.key.take(6) + " kind=" + job.kind)
    }

    fun forgetKey(key: String) {
        inFlight.update { it - key }
    }

    fun startSync() {
        scope.launch { drainQueue() }
    }

    suspend fun handleUploadError(job: MediaJobEntity, error: NetworkError, stage: UploadStage): MediaStepOutcome {
        val key = job.key
        val shortKey = key.take(6)
        val httpCode = error.httpCode
        if (httpCode == 404 && (stage == UploadStage.CHUNK || stage == UploadStage.SEAL)) {
            // The server no longer knows this upload: start it over.
            jobs.clearUploadId(key)
            jobs.setChunksComplete(key, false)
            jobs.requeue(key, true, null)
            logDebug("C MEDIA upload-gone key=$shortKey stage=$stage")
            return MediaStepRetry
        }
        // A conflict while sending chunks is treated as all chunks already present, so the retry
        // moves past chunking.
        if (httpCode == 409 && stage == UploadStage.CHUNK) {
            jobs.setChunksComplete(key, true)
            return MediaStepRetry
        }
        // Unlike the 404 case, the upload id is kept; only the local parts file is deleted and
        // chunking restarts.
        if (httpCode == 409 && stage == UploadStage.SEAL) {
            storage.partsFile(job).delete()
            jobs.setChunksComplete(key, false)
            jobs.requeue(key, true, null)
            return MediaStepRetry
        }
        // Branches on the declaration order of the classifier's result: 0 transient, 1
        // unauthorized, 2 permanent, 3 send failure. Reordering that enum silently changes which
        // branch runs.
        return when (classifyError(error).ordinal) {
            // Transient: wait for connectivity.
            0 -> {
                if (stage == UploadStage.SEAL || stage == UploadStage.VOICE) {
                    jobs.setChunksComplete(key, false)
                }
                jobs.requeue(key, false, null)
                logDebug("C MEDIA wait-network key=$shortKey stage=$stage")
                MediaStepBlocked(BlockReason.WAIT_NETWORK)
            }
            1 -> {
                auth.onUnauthorized()
                MediaStepBlocked(BlockReason.UNAUTHORIZED)
            }
            // Permanent: drop the remote upload and mark the job failed.
            2 -> {
                if (stage == UploadStage.SEAL || stage == UploadStage.VOICE) {
                    jobs.setChunksComplete(key, false)
                }
                // The passed job may not carry an upload id, so the stored row is read again.
                val uploadId = job.uploadId ?: jobs.findByKey(job.key)?.uploadId
                // Remote cancel is skipped at SEAL, but the stored upload id is still cleared
                // below.
                if (uploadId != null && stage != UploadStage.SEAL) {
                    // Best effort; failures are ignored.
                    runCatching { api.call { cancelUpload(uploadId) } }
                }
                if (uploadId != null) {
                    jobs.clearUploadId(job.key)
                }
                jobs.markFailed(job.key, error.message)
                forgetKey(job.key)
                logDebug("C MEDIA failed key=$shortKey stage=$stage http=$httpCode permanent=true")
                MediaStepFailed
            }
            3 -> handleSendFailure(job, stage, httpCode, error.message)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
