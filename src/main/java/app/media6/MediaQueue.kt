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
import app.retry.ApiResult.Failure
import app.retry.NetworkError
import app.retry.NetworkUnavailable
import store.BackoffPolicy
import store.DataStore
import timing.Delayer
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
import app.search.TaskDispatcher
import app.session.SessionManager
import app.sync.FlowStep
import app.sync4.DelegatingChatDao
import app.sync4.MediaJobEntity
import kotlin.math.ceil
import kotlin.math.max
import link.MediaFetchCoroutine
import app.actions.StorageValueSupplier
import app.failures.isPermanentFailure
import app.network.StickerSendRequest
import app.retry.ConnectTimeout
import app.retry.Conflict
import app.retry.Forbidden
import app.retry.Http
import app.retry.MalformedResponse
import app.retry.RateLimited
import app.retry.ReadTimeout
import app.retry.Server
import app.retry.Unauthenticated
import app.retry.Unexpected
import app.retry.Validation
import app.sync.ChatRequestRunner
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import app.engine.RetryState
import app.retry.ApiResult
import kotlinx.coroutines.flow.update
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ixsator.hams.work.MediaUploadWorker
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import platform.ContextHolder
import storage.MediaStorage
import java.util.concurrent.TimeUnit
import app.engine.IdGenerator
import app.network.StickerDto
import app.sync4.MessageEntity
import app.text.IsoTimestamps
import app.util4.toOutgoingMessage
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.text.formatTimestamp
import app.text.parseTimestamp
import app.sync4.MediaJobRepository
import app.upload.UploadStage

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
        /** Failure codes that mean the media is gone for good. */
        val PERMANENT_CODES: Set<Int> = setOf(404, 409, 410)

        val OCTET_STREAM: MediaType = "application/octet-stream".toMediaType()

        /** HTTP statuses 404, 409 and 410. */
        private val GONE_STATUSES: Set<Int> = setOf(404, 409, 410)
    }

    val currentTime: () -> Long = { System.currentTimeMillis() }

    /** Waits before the next attempt; receives the number of the failed attempt. */
    val backoff: suspend (Int) -> Unit = { attempt -> delay(1_000L shl attempt) }

    val preScope: CoroutineScope = scope

    /** Serializes drain passes. */
    val buffer: Mutex = Mutex()

    val notifier: Semaphore = Semaphore(2)

    /** Kept in an "outgoing-pre" folder next to the directory of [fileStore]. */
    val cacheStore: UploadStore = UploadStore(File(fileStore.directory.parentFile ?: fileStore.directory, "outgoing-pre"))

    /** Keys skipped by the stale-record sweep while a job may still need their files. */
    val pendingKeys: ConcurrentHashMap<String, PreUpload> = ConcurrentHashMap()

    val activeJobs: ConcurrentHashMap<String, Job> = ConcurrentHashMap()

    val closed: AtomicBoolean = AtomicBoolean(false)

    val progressFlow: MutableStateFlow<Map<String, Any>> =
        MutableStateFlow(emptyMap())
    val eventFlow: StateFlow<Map<String, Any>> =
        progressFlow.asStateFlow()

    val activeKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    /** Time at which the upload of each message key was last started. */
    val chunkProgress: ConcurrentHashMap<String, AtomicLong> = ConcurrentHashMap()

    @Volatile
    var activeJob: Pair<String, Job?>? = null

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
                is ApiResult.Success -> {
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
            // ApiResult.Success is the only result that ends the attempts with null.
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
        val loggedKey = x.key.take(7)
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

    // Named by the following members under these names; not yet tied to the constructor.
    private val accountStore: UploadApi
    private val connectivity: ClientBuilder
    private val ioScope: ci.z_2
    private val dispatcher: ErrorMapper

    private suspend fun processUpload(job: MediaJobEntity): UploadResult {

        // Without a relay client the job goes through the voice or plain media path instead of the
        // chunked relay upload.
        val c = client ?: return if (job.isVoice())
            uploadVoiceMessage(job) else sendMedia(job)

        var cur = job
        val shortId = cur.clientId.take(6)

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
                is ApiResult.Success -> {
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
            is ApiResult.Success -> {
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

    // Named by the following members under these names; not yet tied to the constructor.
    private val remote: UploadApi
    private val dao: DelegatingChatDao
    private val preferences: FileCacheWriter
    private val dbUpdater: StorageValueSupplier
    private val queueManager: ErrorMapper

    /**
     * The order of checks matters. With no relay there is never a send, autoRetry wins over every
     * later check, and an existing uploadId blocks the send before the gate is asked.
     */
    private suspend fun isSendable(item: MediaJobEntity): Boolean {
        if (api == null) return false
        if (item.autoRetry) return true
        if (item.uploadId != null) return false
        if (item.isVoice && item.urgent) return false
        // If the gate throws, the job counts as not ready instead of failing.
        return runCatching { chunkQueue.isReady() }.getOrDefault(false)
    }

    private suspend fun sendSticker(item: MediaJobEntity): JobOutcome {
        // An asset id exists only for kind "sticker". A bare "sticker:" path leaves an empty id,
        // so the job is dropped.
        val assetId = item.path.takeIf { item.kind == "sticker" }
            ?.removePrefix("sticker:")
            ?.takeIf { it.isNotEmpty() }
        if (assetId == null) {
            dao.reportStatus(item.clientId, "لم يُرسل الملصق")
            return JobDropped
        }
        dao.setEnabled(item.clientId, true)
        val request = StickerSendRequest(
            conversationKind = if (item.convKind == "group") "group" else "chat",
            conversationId = item.conversationId,
            item.replyToId,
            clientId = item.clientId,
            urgent = item.urgent,
        )
        return when (val result = queueManager.executeRequest(ChatRequestRunner(this, assetId, request))) {
            is Failure -> handleUploadError(item, result.error, UploadStage.VOICE)
            is ApiResult.Success -> {
                val message = result.value.messageValue()
                val messageId = message?.id
                if (messageId != null) {
                    // A failure to record the sticker is swallowed, so delivery handling still
                    // runs.
                    runCatching { limiter.record(assetId, messageId, item) }
                }
                handleDelivered(item, message?.id, message?.createdAt)
                JobHandled
            }
        }
    }

    /** يصنّف خطأ الشبكة. */
    fun classifyError(error: NetworkError): ErrorCategory = when (error) {
        is NetworkUnavailable, is ConnectTimeout -> ErrorCategory.NO_NETWORK
        is Unauthenticated -> ErrorCategory.UNAUTHORIZED
        is Validation, is Forbidden, is Conflict -> ErrorCategory.PERMANENT
        is Http ->
            if (error.code in 400 until 500 && error.code != 408) ErrorCategory.PERMANENT
            else ErrorCategory.TRANSIENT
        is Server -> if (error.isPermanentFailure()) ErrorCategory.PERMANENT else ErrorCategory.TRANSIENT
        is ReadTimeout, is RateLimited, is MalformedResponse, is Unexpected -> ErrorCategory.TRANSIENT
    }

    /**
     * يرمّز الملف Base64 ضمن data URI بصيغة JPEG، ويُرجع null إن لم يكن ملفًا أو تجاوز الناتج 340000 محرف.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun encodeImageDataUri(file: File?): String? {
        if (file == null || !file.isFile) return null
        val raw = file.readBytes()
        val base64 = Base64.encode(raw)
        // Base64 turns every 3 bytes into 4 characters, so the 340000-character cap allows raw
        // files of at most 255000 bytes.
        if (base64.length > 340000) return null
        return "data:image/jpeg;base64,$base64"
    }

    suspend fun sendMedia(item: MediaJobEntity): JobOutcome {
        // Item is shadowed so the later copy and attach results can replace it.
        var item = item
        // الملف مفقود → فشل نهائي مُعلَّم.
        val file = fileStore.fileFor(item.path)
        if (!file.isFile) {
            dao.reportStatus(item.clientId, "لم يعد الملفّ على الجهاز")
            return JobDropped
        }
        // التثبيت المتأخر للرتبة الطارئة: إن فُتح upload سابقًا، فإما ردّ قديم ثابت
        // أو إن لم يكتمل بعد فكأن لم يُفتح → نفتح تسليمًا جديدًا نظيفًا.
        val straySeal = item.uploadId
        // An urgent job with a leftover upload is probed before anything is opened again.
        if (item.urgent && straySeal != null) {
            when (val probe = checkMediaExists(straySeal)) {
                MediaFound -> {
                    confirmLate(item, straySeal)
                    return JobHandled
                }
                MediaIncomplete -> {
                    // لم يكتمل بعد → نُسقط الرقم القديم كأنه لم يُفتح.
                    dao.setEnabled(item.clientId, false)
                    // Clearing uploadId here makes the next step open a fresh upload.
                    item = item.copy(uploadId = null)
                }
                is ErrorResult -> return handleUploadError(item, probe.error, UploadStage.SEAL)
            }
        }
        var uploadId = item.uploadId
        if (uploadId == null) {
            when (val open = queueManager.executeRequest(ChatRequestRunner(this, item, file))) {
                is Failure -> return handleUploadError(item, open.error, UploadStage.OPEN)
                is ApiResult.Success -> {
                    // If attachUpload returns null, the job ends as handled and no chunks are
                    // sent.
                    item = dao.attachUpload(item.clientId, open.value.getIdValue()) ?: return JobHandled
                    uploadId = open.value.getIdValue()
                }
            }
        }
        setProgress(item.clientId, 0f)
        // Each chunk is 983040 bytes, and even an empty file gets one chunk. For example, a
        // 2000000-byte file gives ceil(2.03) = 3 chunks.
        val totalChunks = maxOf(1, ceil(file.length().toDouble() / 983040).toInt())
        // This fixed snapshot is what the chunk lambdas see, even though item is reassigned
        // elsewhere.
        val current = item
        // This is never null here: it was either already stored or set just after opening.
        val sealId = uploadId!!
        // يُرجع خطأ الرفع أو null عند نجاح كل القطع.
        val failure = coroutineScope {
            uploadChunks(
                ChunkJournal(fileStore.partsFileFor(current)),
                sealId,
                totalChunks,
                { current },
                file.length(),
                { file },
                false,
            )
        }
        if (failure != null) return handleUploadError(item, failure, UploadStage.CHUNK)
        // طُبِّقت القطع → أعِد تفعيل المهمة قبل الختم.
        dao.setEnabled(item.clientId, true)
        return when (val seal = queueManager.executeRequest(ChatRequestRunner(this, uploadId, item))) {
            is Failure -> handleUploadError(item, seal.error, UploadStage.SEAL)
            is ApiResult.Success -> {
                // Only a message whose id matches the upload counts as delivered. Anything else
                // goes to the retry path.
                val msg = seal.value.messageValue()?.takeIf { it.id == uploadId }
                if (msg != null) {
                    handleMediaDelivered(item, msg.id, msg.createdAt)
                    JobHandled
                } else handleSendFailure(item, UploadStage.SEAL, null, "تعذّر الإرسال، سنعيد المحاولة.")
            }
        }
    }

    // Named by the following members under these names; not yet tied to the constructor.
    private val downloadClient: StorageValueSupplier

    /** Per-message live progress for the UI: key → 0f..1f while uploading. */
    private val _progress = MutableStateFlow<Map<String, Float>>(emptyMap())

    val progress: StateFlow<Map<String, Float>> = _progress.asStateFlow()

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

    // Named by the following members under these names; not yet tied to the constructor.
    private val client2: UploadApi
    private val app: DelegatingChatDao
    private val uploadStore: UploadStore
    private val storage: MediaStorage
    private val tokens: StorageValueSupplier
    private val sessionManager: SessionManager
    private val contextHolder: ContextHolder
    private val cache: UploadStore

    private val cancelled = ConcurrentHashMap.newKeySet<String>()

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
                .setBackoffCriteria(androidx.work.BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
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

    /**
     * File-backed media sender. Each item is imported into the upload store, a
     * local echo is written to the DB with the imported FILE NAME as the media
     * `url`, and a matching paused pre-upload is handed on to its upload.
     * Delivery and late confirmation are applied by `clientId`.
     */

    private val prepInflight = ConcurrentHashMap<String, String>()

    /**
     * True when the media is definitively gone: no relay client for a relay
     * lookup, a closed result, or a failure whose code is in
     * [PERMANENT_CODES]. Any other failure → false.
     */
    suspend fun isPermanentFailure(mediaId: String, forRelay: Boolean): Boolean {
        val res = if (forRelay) {
            // Without a relay client, the media counts as permanently gone and no request is made.
            val me = downloadClient ?: return true
            dispatcher.executeRequest { me.mediaMetadata(mediaId) }
        } else dispatcher.executeRequest { backoffPolicy.mediaMetadata(mediaId) }
        return when (res) {
            is ApiResult.Success -> true
            is Failure -> res.error.code in PERMANENT_CODES
        }
    }

    /**
     * Imports each [OutgoingDraft] (reusing a matching paused pre-upload) and
     * persists a local echo whose `url`/`thumbUrl` are the imported FILE
     * NAMES, then signals the outbound drain. Returns the client keys.
     */
    suspend fun enqueueMedia(
        conversationId: String,
        senderId: String,
        drafts: List<OutgoingDraft>,
        replyTo: Pair<String, String>?,
        cacheKey: String,
        preUploads: List<PreUpload>,
    ): ArrayList<String> {
        // The clock is read once. Adding the index gives each item a distinct, ascending createdAt
        // in draft order. For example, three drafts at 1000 get 1000, 1001 and 1002.
        val now = clock()
        val uploaded = ArrayList<String>(drafts.size)

        // Each item gets a fresh key, and that key is also its msgId. An empty draft list returns
        // an empty list, but the drain is still signalled.
        drafts.forEachIndexed { i, draft ->
            val key = IdGenerator.generateId()
            // Extension of the source: letters and digits only, at most five, "bin" when nothing is left.
            val ext = draft.file.name.substringAfterLast('.', "bin")
                .filter { it.isLetterOrDigit() }
                .take(5)
                .ifEmpty { "bin" }
            // A pre-upload is reused only while it is still open and was made for this same file and chat.
            val pre = preUploads.getOrNull(i)?.takeIf {
                // Any mismatch, or a pre-upload that was cancelled or has failed, means the file
                // is imported without it. The item is then not continued by startUpload.
                !it.cancelled && it.error == null && it.senderId == senderId &&
                    it.conversationId == conversationId && it.draft.file == draft.file
            }
            // With a pre-upload, import under its lock and record the durable paths on it.
            val srcPath = if (pre == null) fileStore.importFile(draft.file, "$key.$ext")
            else synchronized(pre.lock) {
                // The durable path is set on the pre-upload while holding its lock, the same lock
                // the import runs under.
                fileStore.importFile(draft.file, "$key.$ext").also { pre.sourceFile = it }
            }
            val thumbSource = draft.thumbFile
            // The poster is always stored as "$key.poster.jpg", whatever the thumbnail source is
            // called.
            val thumbPath = if (thumbSource == null) null
            else if (pre == null) fileStore.importFile(thumbSource, "$key.poster.jpg")
            else synchronized(pre.lock) {
                fileStore.importFile(thumbSource, "$key.poster.jpg").also { pre.sourceThumb = it }
            }

            // Only the first item carries the reply.
            val reply = replyTo.takeIf { i == 0 }
            // Local echo: url/thumbUrl are the local FILE NAMES.
            val msg = MediaJobEntity(
                clientId = key, conversationId = conversationId, senderId = senderId, kind = draft.kind,
                url = srcPath.name, mime = draft.mime, fileName = draft.name, bytes = srcPath.length(),
                width = draft.width, height = draft.height, durationMs = draft.durationMs,
                waveform = draft.waveform, thumbUrl = thumbPath?.name, thumbMime = draft.thumbName,
                caption = draft.caption.trim().take(1000),
                replyToId = reply?.first, msgId = key,
                // Each item gets its own created time.
                createdAt = now + i, cacheKey = cacheKey,
            )
            remoteApi.attach(msg, msg.toOutgoingMessage(reply))

            // Continue the matched pre-upload for this item.
            if (pre != null) {
                startUpload(pre, msg)
            }
            uploaded.add(key)
            // Only the first six characters of the key are logged.
            debugLog("C MEDIA enqueued key=${key.take(6)} kind=${draft.kind} bytes=${msg.bytes} pre=${pre?.uploadId != null}")
        }
        // The drain is signalled once, after every item has been persisted, not once per item.
        startSync()
        return uploaded
    }

    /**
     * Sends an already-hosted sticker through the same media outbox as other
     * media; there is no local file to import.
     */
    suspend fun enqueueSticker(
        conversationId: String,
        senderId: String,
        sticker: StickerDto,
        mime: String,
        replyTo: Pair<String, String>?,
        cacheKey: String,
    ): String {
        val key = IdGenerator.generateId()
        // The url is built from the sticker's id rather than a file name, and the sticker has no
        // thumbnail and an empty caption.
        val msg = MediaJobEntity(
            clientId = key, conversationId = conversationId, senderId = senderId,
            kind = "sticker", url = "sticker:${sticker.idValue}", mime = mime,
            fileName = "ملصق", bytes = sticker.bytesValue, width = sticker.widthValue,
            height = sticker.heightValue, durationMs = null, waveform = null,
            thumbUrl = null, thumbMime = null,
            caption = "",
            replyToId = replyTo?.first, msgId = key,
            createdAt = clock(), cacheKey = cacheKey,
        )
        remoteApi.attach(msg, msg.toOutgoingMessage(replyTo))
        debugLog("C MEDIA enqueued key=${key.take(6)} kind=sticker")
        startSync()
        return key
    }

    /**
     * Finds another outbox record from the ten minutes before this job whose
     * voice payload has the same duration. Null when the job has no duration.
     */
    suspend fun findMatchingRecord(job: MediaJobEntity): MessageEntity? {
        val durationMs = job.durationMs ?: return null
        // 600_000 ms is ten minutes. The window opens that far before the job's createdAt.
        return remoteApi.messagesSince(job.senderId, job.conversationId, job.createdAt - 600_000L)
            .firstOrNull { record ->
                if (record.msgId == job.msgId) return@firstOrNull false
                val payload = record.threadId
                val recordDurationMs = if (!payload.isNullOrBlank()) {
                    // A malformed payload yields null instead of throwing, so that record simply
                    // does not match.
                    val root = runCatching { LazySerializers.json.parseToJsonElement(payload) }.getOrNull() as? JsonObject
                    val voice = root?.get("voice") as? JsonObject
                    val duration = voice?.get("durationMs") as? JsonPrimitive
                    // The duration is read as a double and truncated. For example, "1500.9"
                    // becomes 1500. Non-numeric content gives null, which never equals the job's
                    // non-null duration.
                    duration?.content?.toDoubleOrNull()?.toLong()
                } else null
                recordDurationMs == durationMs
            }
    }

    /**
     * Records this job as delivered under [serverMsgId] at the parsed [ts]
     * (or now when it is missing or unparsable), then cleans up the stored
     * row. Does nothing when no row holds the job's clientId.
     */
    suspend fun deliverMedia(job: MediaJobEntity, serverMsgId: String, ts: String?) {
        // A missing timestamp or one that does not parse both fall back to the clock. The stored
        // epoch and its formatted text come from the same value, so they always agree.
        val parsed = ts?.let { IsoTimestamps.parseTimestamp(it) } ?: clock()
        // A null here means no row holds this clientId. Cleanup and logging are then skipped.
        val msg = remoteApi.storeChunk(job.clientId, serverMsgId, parsed, IsoTimestamps.formatTimestamp(parsed)) ?: return
        cleanupMedia(msg, serverMsgId)
        debugLog("C MEDIA delivered key=${job.clientId.take(6)} kind=${job.kind}")
    }

    /**
     * Confirms a job that was delivered after all: looks up its row by
     * clientId and [serverMsgId] and cleans it up. Does nothing when none is
     * found.
     */
    suspend fun confirmLate(job: MediaJobEntity, serverMsgId: String) {
        val msg = remoteApi.findJob(job.clientId, serverMsgId) ?: return
        cleanupMedia(msg, serverMsgId)
        debugLog("C MEDIA confirmed-late key=${job.clientId.take(6)}")
    }

    /**
     * Media upload queue: delivery bookkeeping and mapping of upload errors onto
     * the next step for a job.
     */

    // Named by the following members under these names; not yet tied to the constructor.
    val jobs: MediaJobRepository
    val auth: SessionManager
    val now: () -> Long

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
            is ApiResult.Success -> {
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
