package app.media6

import android.util.Log
import app.actions.FileCacheWriter
import app.dispatch2.ClientBuilder
import app.network.ErrorMapper
import app.network.LazySerializers
import app.network.OutgoingEvent
import app.network.OutgoingMediaPayload
import app.network.OutgoingReply
import app.network.RelayApi
import app.network.RelayConversationDto
import app.network.UploadApi
import app.retry.ApiResultClosed
import app.retry.Failure
import app.search.TaskDispatcher
import app.session.SessionManager
import app.sync.FlowStep
import app.sync4.DelegatingChatDao
import app.sync4.MediaJobEntity
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil
import kotlin.math.max
import link.MediaFetchCoroutine

class MediaQueue {

    private val fileStore: UploadStore
    private val cacheStore: UploadStore
    private val chunkQueue: Function1<*, *>
    private val accountStore: UploadApi
    private val dataStore: FileCacheWriter
    private val remoteApi: DelegatingChatDao

    private val backoff: Function2<*, *, *>
    private val backoffPolicy: SessionManager
    private val delayer: Function1<*, *>
    private val clock: Function0<*>
    private val limiter: Function3<*, *, *, *>

    private val connectivity: ClientBuilder
    private val notifier: li.d_2
    private val client: RelayApi?
    private val buffer: li.j_2
    private val mainScope: ci.z_2
    private val ioScope: ci.z_2

    private val dispatcher: ErrorMapper

    private val activeJobs: ConcurrentHashMap<*, *>
    private val pendingKeys: ConcurrentHashMap<*, *>

    private val eventFlow: fi.r0_2<*>
    private val progressFlow: fi.g1_2<*>

    private val chunkProgress: ConcurrentHashMap<*, *>

    companion object {
        private val PERMANENT_CODES: Set<Int> = setOf(404, 409, 410)
    }

    private suspend fun processUpload(job: MediaJobEntity): UploadResult {

        // Without a relay client the job goes through the voice or plain media path instead of the
        // chunked relay upload.
        val c = client ?: return if (job.isVoice())
            uploadVoiceMessage(job) else sendMedia(job)

        var cur = job
        val shortId = zh.m_2.Z0(6, cur.clientId)

        val file = fileStore.fileFor(cur.path)
        // A missing file fails only non-urgent jobs; urgent jobs skip the chunk upload below and
        // go on without the local file.
        if (!file.isFile && !cur.urgent) {
            remoteApi.markFailed(cur.clientId, "لم يعد الملفّ على الجهاز")
            Log.i("MediaQueue", "C MEDIA failed key=$shortId missing-file relay=true")
            return UploadResult.ResultFailure
        }

        val conv = RelayConversationDto(cur.convKind, cur.conversationId)
        // A stored upload id is reused only when autoRetry is set; otherwise a new upload is
        // opened.
        var uploadId = cur.uploadId.takeIf { cur.autoRetry }

        if (uploadId == null) {
            val openCall = MediaFetchCoroutine(c, conv, cur, file, this)
            when (val r = dispatcher.executeRequest(openCall)) {
                is ApiResultClosed -> {
                    // If attaching the remote media returns no record, the job ends as a success
                    // without sealing.
                    cur = remoteApi.attachRemoteMedia(cur.clientId, r.value.id)
                        ?: return UploadResult.ResultSuccess
                    uploadId = r.value.id
                    Log.i("MediaQueue", "L6c MEDIA opened key=$shortId chunks=${r.value.chunkCount}")
                }
                is Failure -> {
                    // An UNSUPPORTED open error falls back to the same non-relay paths as having
                    // no client.
                    if (r.error.getCode() == "UNSUPPORTED") {
                        return if (cur.isVoice()) uploadVoiceMessage(cur) else sendMedia(cur)
                    }
                    return processMediaStatus(cur, r.error, UploadStage.OPEN)
                }
            }
        }

        setProgress(cur.clientId, 0f)

        if (!cur.urgent) {

            val total = file.length()
            // Always at least one chunk, even for an empty file. For example, 2,000,000 bytes /
            // 983,040 is about 2.03, which rounds up to 3 chunks.
            val chunks = max(1, ceil(total / 983_040.0).toInt())
            val partsFile = fileStore.partsFileFor(cur)

            val chunkDispatcher = TaskDispatcher(23, cur)
            val progressPoller = TaskDispatcher(24, file)

            val coordinator = ChunkUploadCoordinator(
                output = AudioRouter(partsFile),
                uploadId = uploadId!!,
                chunks = chunks,
                queue = this,
                dispatcher = chunkDispatcher,
                fileSize = total,
                fileScope = progressPoller,
                isSending = true
            )

            // A null result counts as chunk success; any other value is the error handled at the
            // CHUNK stage.
            when (val err = ci.c0_2.j(coordinator)) {
                null -> remoteApi.setEnabled(cur.clientId, true)
                else -> return processMediaStatus(cur, err, UploadStage.CHUNK)
            }
        }

        val reply = remoteApi.updateRecord(cur.localChatId, cur.msgId)
        val replyId = reply?.replyToId
        val replyPreview = reply?.mediaUrl

        // Voice messages send an empty body and only a thumbnail name; other media send the
        // caption and only a thumbnail path.
        val payload = OutgoingMediaPayload(
            kind = cur.kind,
            body = if (cur.isVoice()) "" else cur.caption,
            uploadId = uploadId!!,
            thumbnailPath = if (cur.isVoice()) null else cur.thumbPath,
            thumbnailName = if (cur.isVoice()) cur.thumbName else null,
            replyTo = if (replyId != null && replyPreview != null)
                OutgoingReply(replyId, replyPreview) else null
        )

        val event = OutgoingEvent(
            clientId = cur.clientId,
            conversation = conv,
            urgent = cur.urgent,
            payload = LazySerializers.serializers.encodeToJsonElement(
                OutgoingMediaPayload.serializer(), payload
            )
        )

        val sealCall = FlowStep(c, event, limit = null)

        when (val r = dispatcher.executeRequest(sealCall)) {
            is ApiResultClosed -> {
                val v = r.value.verdicts()
                    .firstOrNull { it.getClientId() == cur.clientId }
                // Only the verdict for this job's clientId counts; a missing verdict or unknown
                // status goes to handleSendFailure.
                when (v?.getStatusValue()) {
                    "accepted", "duplicate" -> {
                        handleDelivered(cur, v.getServerId(), v.getLocalId())
                        return UploadResult.ResultSuccess
                    }
                    "rejected" -> when (v.getErrorCode()) {
                        "UNSUPPORTED", "MEDIA_MISSING" -> {
                            remoteApi.loadBatch(cur.clientId)
                            remoteApi.setEnabled(cur.clientId, false)
                            remoteApi.updateFlag(cur.clientId, true, null)
                            Log.i("MediaQueue", "L6c MEDIA reopen key=$shortId code=${v.getErrorCode()}")
                            return UploadResult.ResultNeedsUpload
                        }
                        "RATE" -> return handleSendFailure(
                            cur, UploadStage.SEAL, null, v.getErrorMessage())
                        "MEDIA_INCOMPLETE" -> {
                            // The local parts file is deleted before asking for a fresh upload.
                            fileStore.partsFileFor(cur).delete()
                            remoteApi.setEnabled(cur.clientId, false)
                            remoteApi.updateFlag(cur.clientId, true, null)
                            return UploadResult.ResultNeedsUpload
                        }
                        else -> {
                            // Any other rejection is final: the message is marked failed and its
                            // key is forgotten.
                            remoteApi.markFailed(cur.clientId, v.getErrorMessage() ?: "لم يُرسل المرفق")
                            forgetKey(cur.clientId)
                            Log.i(
                                "MediaQueue",
                                "L6c MEDIA failed key=$shortId code=${v.getErrorCode() ?: "-"} permanent=true"
                            )
                            return UploadResult.ResultFailure
                        }
                    }
                    else -> return handleSendFailure(cur, UploadStage.SEAL, null, null)
                }
            }
            is Failure -> return processMediaStatus(cur, r.error, UploadStage.SEAL)
        }
    }
}
