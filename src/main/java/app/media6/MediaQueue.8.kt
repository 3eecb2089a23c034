package app.media6

import app.dispatch2.ClientBuilder
import app.engine.RetryState
import app.network.ErrorMapper
import app.network.RelayApi
import app.retry.ApiResultClosed
import app.retry.Failure
import app.retry.NetworkError
import app.session.SessionManager
import app.sync4.DelegatingChatDao
import app.sync4.MediaJobEntity
import app.upload.UploadStage
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

class MediaQueue(
    private val remoteApi: DelegatingChatDao,
    private val connectivity: ClientBuilder,
    private val client: RelayApi?,
    private val backoffPolicy: SessionManager,
    private val dispatcher: ErrorMapper,
    private val pendingKeys: ConcurrentHashMap<String, PendingJobState>,
    private val activeJobs: ConcurrentHashMap<String, Job>,
    private val progressFlow: MutableStateFlow<Map<String, UploadProgress>>,
    private val activeKeys: ConcurrentHashMap.KeySetView<String, Boolean>,
) {
    suspend fun processMediaStatus(job: MediaJobEntity, error: NetworkError, stage: UploadStage): JobOutcome {
        val key = job.clientId
        // Shortened key, only used in log messages
        val shortKey = key.take(6)

        // Known codes are matched first; only unmatched codes fall through to classifyError.
        return when (error.code) {
            "MEDIA_USED" -> {
                remoteApi.setEnabled(key, true)
                JobOutcome.UnitResult
            }
            "MEDIA_MISSING" -> {
                remoteApi.loadBatch(key)

                remoteApi.setEnabled(key, false)
                remoteApi.updateFlag(key, true, null)
                debugLog("L6c MEDIA upload-gone key=" + shortKey + " stage=" + stage)
                JobOutcome.UnitResult
            }
            "DEVICE_STALE", "NO_DEVICE" -> {
                handleSendFailure(job, stage, error.httpCode, error.message)
            }
            "RELAY_DISABLED" -> {
                remoteApi.updateFlag(key, false, null)
                JobOutcome.Halted(RetryState.PAUSED)
            }
            else -> when (classifyError(error)) {
                ErrorKind.NETWORK -> {
                    // Only at SEAL is the key disabled before the flag update; other stages keep
                    // their enabled state.
                    if (stage == UploadStage.SEAL) {
                        remoteApi.setEnabled(key, false)
                    }
                    remoteApi.updateFlag(key, false, null)
                    JobOutcome.Halted(RetryState.WAIT_NETWORK)
                }
                ErrorKind.UNAUTHORIZED -> {
                    backoffPolicy.ensureSession()
                    JobOutcome.Halted(RetryState.UNAUTHORIZED)
                }
                ErrorKind.MISSING -> {
                    if (stage == UploadStage.SEAL) {
                        remoteApi.setEnabled(key, false)
                    }

                    // The job's own uploadId wins; when it is null, the stored entry's uploadId is
                    // used, and null when no entry exists.
                    val effectiveUploadId = when (val uploadId = job.uploadId) {
                        null -> when (val cachedEntity = remoteApi.getEntry(key)) {
                            null -> null
                            else -> cachedEntity.uploadId
                        }
                        else -> uploadId
                    }

                    // The remote request is made only when an upload id was found, the stage is
                    // not SEAL and a RelayApi client was supplied.
                    effectiveUploadId?.let { existingUploadId ->
                        if (stage != UploadStage.SEAL && client != null) {
                            // runCatching keeps a failing or throwing request from skipping the
                            // local cleanup below; its result is discarded.
                            runCatching {
                                dispatcher.executeRequest(FetchTask(client, existingUploadId))
                            }
                        }
                    }

                    // loadBatch runs only when some upload id was found, so a job that never got
                    // one skips it.
                    if (effectiveUploadId != null) {
                        remoteApi.loadBatch(key)
                    }

                    remoteApi.queryByTag(key, error.message)
                    forgetKey(key)
                    debugLog(
                        "L6c MEDIA failed key=" + shortKey + " stage=" + stage +
                            " http=" + error.httpCode + " permanent=true"
                    )
                    // This is the only branch that calls forgetKey and logs permanent=true.
                    JobOutcome.ResultFailure
                }
                ErrorKind.CLIENT -> {
                    handleSendFailure(job, stage, error.httpCode, error.message)
                }
            }
        }
    }

    suspend fun checkMediaExists(url: String): JobOutcome {
        return when (val result = dispatcher.executeRequest(UrlProbe(this, url))) {
            is ApiResultClosed -> {
                // Only the outcome matters here, so the response is closed and a failure to close
                // is ignored.
                runCatching { result.response.close() }
                JobOutcome.CallStatus
            }
            is Failure -> {
                // Check if it's a 404 Not Found - this is a confirmed missing resource
                if (result.error.httpCode == 404) {
                    JobOutcome.NotFoundResult
                } else {
                    // Other errors - treat as unknown
                    JobOutcome.ErrorResult(result.error)
                }
            }
        }
    }

    suspend fun requeueMedia(clientId: String): Boolean {
        // With no requeued job, false is returned and startSync is never called.
        val job = remoteApi.markRequeued(clientId) ?: return false
        debugLog("C MEDIA requeued key=" + job.clientId.take(6))
        startSync()
        return true
    }
}
