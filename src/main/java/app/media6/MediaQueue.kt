package app.media6

import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.actions.FileCacheWriter
import app.dispatch2.ClientBuilder
import app.engine.IdGenerator
import app.engine.RetryState
import app.failures.isPermanentFailure
import app.network.ErrorMapper
import app.network.EventsRequest
import app.network.LazySerializers
import app.network.OpenRelayMediaRequest
import app.network.OutgoingEvent
import app.network.OutgoingMediaPayload
import app.network.OutgoingReply
import app.network.RelayApi
import app.network.RelayConversationDto
import app.network.StickerDto
import app.network.StickerSendRequest
import app.network.UploadApi
import app.network.UploadOpenRequest
import app.network.UploadSealRequest
import app.retry.ApiResult
import app.retry.ApiResult.Failure
import app.retry.ConnectTimeout
import app.retry.Conflict
import app.retry.Forbidden
import app.retry.Http
import app.retry.MalformedResponse
import app.retry.NetworkError
import app.retry.NetworkUnavailable
import app.retry.RateLimited
import app.retry.ReadTimeout
import app.retry.Server
import app.retry.Unauthenticated
import app.retry.Unexpected
import app.retry.Validation
import app.session.SessionManager
import app.sync4.MediaJobEntity
import app.sync4.MessageEntity
import app.sync4.TransferStore
import app.text.IsoTimestamps
import app.util4.toOutgoingMessage
import com.ixsator.hams.work.MediaUploadWorker
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The media outbox: pre-uploads started while the user composes, and the queued jobs of the
 * media_outbox table, sent one after another through the relay (chunked upload, then a sealing
 * relay event) or the plain upload API (open, chunks, seal), as voice notes (multipart) or as
 * stickers. Errors are mapped onto the next step for a job; a drain that has to wait hands on to
 * [MediaUploadWorker].
 */
class MediaQueue(
    /** Open, chunk, seal and delete of plain uploads; stickers; voice notes. */
    val api: UploadApi,
    /** Runs every request and maps its failure onto a [NetworkError]. */
    val caller: ErrorMapper,
    /** The media_outbox rows and their messages (the session's DAO, through DelegatingChatDao). */
    val remoteApi: TransferStore,
    /** The "outgoing" directory: the jobs' files, their ".parts" journals and posters. */
    val fileStore: UploadStore,
    /** Moves a delivered job's file into the media cache. */
    val dataStore: FileCacheWriter,
    /** The signed-in user's id, or null while nobody is signed in. */
    val tokenProvider: () -> String?,
    val sessionManager: SessionManager,
    val scope: CoroutineScope,
    /** The application context, for WorkManager. */
    val contextHolder: ClientBuilder,
    /** Runs a sync pass, so that the echo of an upload that reached the server is in the database. */
    val syncNow: suspend () -> Unit,
    /** The relay; null sends everything through the plain upload API. */
    val client: RelayApi?,
    /** Whether the relay takes media uploads now. */
    val relayGate: suspend () -> Boolean,
    /** Records a sent sticker (asset id, server message id, job) with the media cache. */
    val stickerRecorder: (String, String, MediaJobEntity) -> Unit,
) {
    companion object {
        /** Failure codes that mean the media is gone for good. */
        val PERMANENT_CODES: Set<Int> = setOf(404, 409, 410)

        val OCTET_STREAM: MediaType = "application/octet-stream".toMediaType()

        /** HTTP statuses 404, 409 and 410. */
        private val GONE_STATUSES: Set<Int> = setOf(404, 409, 410)

        /**
         * يرمّز الملف Base64 ضمن data URI بصيغة JPEG، ويُرجع null إن لم يكن ملفًا أو تجاوز الناتج 340000 محرف.
         */
        @OptIn(ExperimentalEncodingApi::class)
        @JvmStatic
        fun encodeImageDataUri(file: File?): String? {
            if (file == null || !file.isFile) return null
            val raw = file.readBytes()
            val base64 = Base64.encode(raw)
            // Base64 turns every 3 bytes into 4 characters, so the 340000-character cap allows raw
            // files of at most 255000 bytes.
            if (base64.length > 340000) return null
            return "data:image/jpeg;base64,$base64"
        }
    }

    /** Waits before the next attempt; receives the number of the failed attempt. */
    val backoff: suspend (Int) -> Unit = { attempt -> delay(1_000L shl attempt) }

    /** Runs the pre-uploads and the fire-and-forget server deletes off the main thread. */
    val ioScope: CoroutineScope = CoroutineScope(scope.coroutineContext + Dispatchers.IO)

    /** Serializes drain passes. */
    val buffer: Mutex = Mutex()

    /** At most two chunks travel at once, across all uploads. */
    val notifier: Semaphore = Semaphore(2)

    /** Kept in an "outgoing-pre" folder next to the directory of [fileStore]. */
    val cacheStore: UploadStore = UploadStore(File(fileStore.directory.parentFile ?: fileStore.directory, "outgoing-pre"))

    /** Keys skipped by the stale-record sweep while a job may still need their files. */
    val pendingKeys: ConcurrentHashMap<String, PreUpload> = ConcurrentHashMap()

    /** The pre-upload handed on to each job, by client id. */
    val activeJobs: ConcurrentHashMap<String, PreUpload> = ConcurrentHashMap()

    /** Set once the one-time sweep of stale pre-upload records has run. */
    val closed: AtomicBoolean = AtomicBoolean(false)

    /** Per-message live progress for the UI: key → 0f..1f while uploading. */
    val progressFlow: MutableStateFlow<Map<String, Float>> =
        MutableStateFlow(emptyMap())
    val events: StateFlow<Map<String, Float>> =
        progressFlow.asStateFlow()

    /** Time at which the upload of each message key was last started. */
    val chunkProgress: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    /** The job the drain is sending right now, with its transfer. */
    @Volatile
    var activeJob: Pair<String, Job?>? = null

    private val cancelled = ConcurrentHashMap.newKeySet<String>()

    /** Receives the diagnostic messages of this class; it records nothing. */
    private fun log(message: String) {}

    /**
     * Sends one chunk, making at most three attempts.
     *
     * Returns null once the chunk was accepted, else the last error. Client errors
     * other than 429 and a missing network end the attempts at once.
     */
    internal suspend fun sendChunk(key: String, seq: Int, payload: ByteArray, relay: Boolean): NetworkError? {
        // Holds the last Failure; it stays null when no attempt produced one, and null is then
        // returned as well.
        var minor: NetworkError? = null
        for (i in 0 until 3) {
            var closed = false
            // Stops before a new request once the coroutine is cancelled.
            coroutineContext.ensureActive()
            val result = caller.executeRequest {
                val body = payload.toRequestBody(OCTET_STREAM)
                // Relay uploads take their chunks on the relay's media path, plain uploads on
                // api/uploads.
                if (relay && client != null) client.uploadMediaChunk(key, seq, body)
                else api.uploadChunk(key, seq, body)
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
     * Sends the missing chunks of [uploadId] with at most two workers; [journal] keeps the chunks
     * already accepted. Returns null once every chunk is in, else the first error.
     */
    private suspend fun uploadChunks(
        journal: PersistentIndex,
        uploadId: String,
        chunks: Int,
        key: () -> String,
        size: Long,
        file: () -> File,
        relay: Boolean,
    ): NetworkError? = coroutineScope {
        with(ChunkUploadCoordinator(journal, uploadId, chunks, this@MediaQueue, key, size, { RandomAccessFile(file(), "r") }, relay)) {
            run()
        }
    }

    /**
     * Opens the upload for one pre-upload: through the relay when [relay], else on api/uploads.
     * Records the upload id on [x] and in its record under [cacheStore]; null when the open
     * failed.
     */
    private suspend fun openPreUpload(x: PreUpload, draft: OutgoingDraft, bytes: Long, poster: String?, relay: Boolean): String? {
        val c = client
        val id = if (relay && c != null) {
            val conv = RelayConversationDto(x.convKind, x.conversationId)
            when (val r = caller.executeRequest {
                c.createMediaUpload(OpenRelayMediaRequest(conv, draft.kind, draft.mime, draft.name, bytes, draft.width, draft.height, draft.durationMs, poster))
            }) {
                is ApiResult.Success -> r.value.id
                is Failure -> null
            }
        } else {
            when (val r = caller.executeRequest {
                api.startUpload(UploadOpenRequest(scopeOf(x.convKind), x.conversationId, draft.mime, draft.name, bytes, draft.width, draft.height, draft.durationMs, poster))
            }) {
                is ApiResult.Success -> r.value.id
                is Failure -> null
            }
        } ?: return null
        x.relay = relay
        x.uploadId = id
        // The record lets the sweep delete the upload on the server if no job ever takes it.
        cacheStore.writeRecord(x, System.currentTimeMillis())
        return id
    }

    /**
     * Opens the upload for one file and sends its chunks. Failures other than
     * cancellation are only logged.
     */
    suspend fun runUpload(x: PreUpload) {
        // Shortened key for the log lines.
        val loggedKey = x.key.take(7)
        try {
            // Relay only with a client and a passing check; a failing check counts as false.
            val thumb = client != null && runCatching { relayGate() }.getOrDefault(false)
            val pendingUpload: Long
            val thumbBytes: String?
            // Length and thumbnail are read under the same lock so both come from one state of the
            // upload.
            synchronized(x.lock) {
                pendingUpload = x.sourceFile.length()
                thumbBytes = encodeImageDataUri(x.sourceThumb)
            }
            // An empty or missing file has length 0, so no upload is opened for it.
            if (pendingUpload <= 0L) return // nothing to transport

            val pendingUploadKey = x.draft
            val msgId = openPreUpload(x, pendingUploadKey, pendingUpload, thumbBytes, thumb)
                ?: return
            log("L7 PRE opened key=$loggedKey relay=$thumb bytes=$pendingUpload")

            // A paused upload stays opened on the server but sends no chunks.
            if (x.paused) return
            // Each chunk holds up to 983040 bytes, so 2,000,000 bytes gives ceil(2.03) = 3 chunks,
            // and the count is never below one.
            val totalChunks = Math.max(1, Math.ceil(pendingUpload.toDouble() / 983040).toInt())

            // The name the progress is reported under (the job's key once a job took the
            // pre-upload) and the source file, opened under the pre-upload's lock.
            @Suppress("UNCHECKED_CAST")
            val source = LazyFileSupplier(x, 0) as () -> String
            val transport = x.transport
            @Suppress("UNCHECKED_CAST")
            val compressedSource = LazyFileSupplier(x, 1) as () -> RandomAccessFile
            // coroutineScope returns only after every coroutine started inside it has finished.
            val lastChunkError: NetworkError? = coroutineScope {
                with(ChunkUploadCoordinator(transport, msgId, totalChunks, this@MediaQueue, source, pendingUpload, compressedSource, thumb)) {
                    run()
                }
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

    /** "group" for group conversations, "chat" for every other kind. */
    private fun scopeOf(convKind: String): String = if (convKind == "group") "group" else "chat"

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
            remoteApi.queryByTag(cur.clientId, "لم يعد الملفّ على الجهاز")
            Log.i("MediaQueue", "C MEDIA failed key=$shortId missing-file relay=true")
            return ResultFailure
        }

        val conv = RelayConversationDto(cur.convKind, cur.conversationId)
        // A stored upload id is reused only when autoRetry is set; otherwise a new upload is
        // opened.
        var uploadId = cur.uploadId.takeIf { cur.autoRetry }

        if (uploadId == null) {
            val opening = cur
            val openCall = suspend {
                c.createMediaUpload(
                    OpenRelayMediaRequest(
                        conv, opening.kind, opening.mime, opening.name, file.length(), opening.width, opening.height,
                        opening.durationMs, encodeImageDataUri(opening.thumbMime?.let { fileStore.fileFor(it) }),
                    )
                )
            }
            when (val r = caller.executeRequest(openCall)) {
                is ApiResult.Success -> {
                    // If attaching the remote media returns no record, the job ends as a success
                    // without sealing.
                    cur = remoteApi.loadSegment(cur.clientId, r.value.id)
                        ?: return ResultSuccess
                    uploadId = r.value.id
                    Log.i("MediaQueue", "L6c MEDIA opened key=$shortId chunks=${r.value.chunks}")
                }
                is Failure -> {
                    // An UNSUPPORTED open error falls back to the same non-relay paths as having
                    // no client.
                    if (r.error.code == "UNSUPPORTED") {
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
            val chunkKey = cur.clientId

            // A null result counts as chunk success; any other value is the error handled at the
            // CHUNK stage.
            when (val err = uploadChunks(PersistentIndex(partsFile), uploadId!!, chunks, { chunkKey }, total, { file }, true)) {
                null -> remoteApi.setEnabled(cur.clientId, true)
                else -> return processMediaStatus(cur, err, UploadStage.CHUNK)
            }
        }

        val reply = remoteApi.updateRecord(cur.senderId, cur.msgId)
        val replyId = reply?.replyToId
        val replyPreview = reply?.mediaUrl

        // Voice messages send an empty body and only a thumbnail name; other media send the
        // caption and only a thumbnail path.
        val payload = OutgoingMediaPayload(
            "MESSAGE",
            cur.kind,
            if (cur.isVoice()) "" else cur.caption,
            uploadId!!,
            if (cur.isVoice()) null else cur.thumbPath,
            if (cur.isVoice()) cur.thumbName else null,
            if (replyId != null && replyPreview != null)
                OutgoingReply(replyId, replyPreview) else null
        )

        val event = OutgoingEvent(
            cur.clientId,
            conv,
            "content",
            cur.urgent,
            LazySerializers.serializers.encodeToJsonElement(
                OutgoingMediaPayload.Companion.serializer(), payload
            )
        )

        when (val r = caller.executeRequest { c.postRelayEvents(EventsRequest(listOf(event))) }) {
            is ApiResult.Success -> {
                val v = r.value.results
                    .firstOrNull { it.eventId == cur.clientId }
                // Only the verdict for this job's clientId counts; a missing verdict or unknown
                // status goes to handleSendFailure.
                when (v?.status) {
                    "accepted", "duplicate" -> {
                        handleDelivered(cur, v.legacyId, v.acceptedAt)
                        return ResultSuccess
                    }
                    "rejected" -> when (v.code) {
                        "UNSUPPORTED", "MEDIA_MISSING" -> {
                            remoteApi.loadBatch(cur.clientId)
                            remoteApi.setEnabled(cur.clientId, false)
                            remoteApi.updateFlag(cur.clientId, true, null)
                            Log.i("MediaQueue", "L6c MEDIA reopen key=$shortId code=${v.code}")
                            return ResultNeedsUpload
                        }
                        "RATE" -> return handleSendFailure(
                            cur, UploadStage.SEAL, null, v.error)
                        "MEDIA_INCOMPLETE" -> {
                            // The local parts file is deleted before asking for a fresh upload.
                            fileStore.partsFileFor(cur).delete()
                            remoteApi.setEnabled(cur.clientId, false)
                            remoteApi.updateFlag(cur.clientId, true, null)
                            return ResultNeedsUpload
                        }
                        else -> {
                            // Any other rejection is final: the message is marked failed and its
                            // key is forgotten.
                            remoteApi.queryByTag(cur.clientId, v.error ?: "لم يُرسل المرفق")
                            forgetKey(cur.clientId)
                            Log.i(
                                "MediaQueue",
                                "L6c MEDIA failed key=$shortId code=${v.code ?: "-"} permanent=true"
                            )
                            return ResultFailure
                        }
                    }
                    else -> return handleSendFailure(cur, UploadStage.SEAL, null, null)
                }
            }
            is Failure -> return processMediaStatus(cur, r.error, UploadStage.SEAL)
        }
    }

    /**
     * The order of checks matters. With no relay there is never a send, autoRetry wins over every
     * later check, and an existing uploadId blocks the send before the gate is asked.
     */
    private suspend fun isSendable(item: MediaJobEntity): Boolean {
        if (client == null) return false
        if (item.autoRetry) return true
        if (item.uploadId != null) return false
        if (item.isVoice() && item.urgent) return false
        // If the gate throws, the job counts as not ready instead of failing.
        return runCatching { relayGate() }.getOrDefault(false)
    }

    private suspend fun sendSticker(item: MediaJobEntity): UploadResult {
        // An asset id exists only for kind "sticker". A bare "sticker:" path leaves an empty id,
        // so the job is dropped.
        val assetId = item.path.takeIf { item.kind == "sticker" }
            ?.removePrefix("sticker:")
            ?.takeIf { it.isNotEmpty() }
        if (assetId == null) {
            remoteApi.queryByTag(item.clientId, "لم يُرسل الملصق")
            return ResultFailure
        }
        remoteApi.setEnabled(item.clientId, true)
        val request = StickerSendRequest(
            if (item.convKind == "group") "group" else "chat",
            item.conversationId,
            item.localUri,
            item.clientId,
            item.urgent,
        )
        return when (val result = caller.executeRequest { api.sendSticker(assetId, request) }) {
            is Failure -> handleUploadError(item, result.error, UploadStage.VOICE)
            is ApiResult.Success -> {
                val message = result.value.message
                val messageId = message?.id
                if (messageId != null) {
                    // A failure to record the sticker is swallowed, so delivery handling still
                    // runs.
                    runCatching { stickerRecorder(assetId, messageId, item) }
                }
                handleDelivered(item, message?.id, message?.createdAt)
                ResultSuccess
            }
        }
    }

    /** يصنّف خطأ الشبكة. */
    fun classifyError(error: NetworkError): ErrorCategory = when (error) {
        is NetworkUnavailable, is ConnectTimeout -> ErrorCategory.NO_NETWORK
        is Unauthenticated -> ErrorCategory.UNAUTHORIZED
        is Validation, is Forbidden, is Conflict -> ErrorCategory.PERMANENT
        is Http ->
            if (error.httpCode in 400 until 500 && error.httpCode != 408) ErrorCategory.PERMANENT
            else ErrorCategory.TRANSIENT
        is Server -> if (error.isPermanentFailure()) ErrorCategory.PERMANENT else ErrorCategory.TRANSIENT
        is ReadTimeout, is RateLimited, is MalformedResponse, is Unexpected -> ErrorCategory.TRANSIENT
        // NetworkError is an open interface: a kind not listed above is retried.
        else -> ErrorCategory.TRANSIENT
    }

    suspend fun sendMedia(item: MediaJobEntity): UploadResult {
        // Item is shadowed so the later copy and attach results can replace it.
        var item = item
        // الملف مفقود → فشل نهائي مُعلَّم.
        val file = fileStore.fileFor(item.path)
        if (!file.isFile) {
            remoteApi.queryByTag(item.clientId, "لم يعد الملفّ على الجهاز")
            return ResultFailure
        }
        // التثبيت المتأخر للرتبة الطارئة: إن فُتح upload سابقًا، فإما ردّ قديم ثابت
        // أو إن لم يكتمل بعد فكأن لم يُفتح → نفتح تسليمًا جديدًا نظيفًا.
        val straySeal = item.uploadId
        // An urgent job with a leftover upload is probed before anything is opened again.
        if (item.urgent && straySeal != null) {
            when (val probe = checkMediaExists(straySeal)) {
                MediaFound -> {
                    confirmLate(item, straySeal)
                    return ResultSuccess
                }
                MediaIncomplete -> {
                    // لم يكتمل بعد → نُسقط الرقم القديم كأنه لم يُفتح.
                    remoteApi.setEnabled(item.clientId, false)
                    // Clearing uploadId here makes the next step open a fresh upload.
                    item = MediaJobEntity.copy(item, null, item.msgId, item.attempts, item.state, item.lastError, item.autoRetry, 0x100000)
                }
                is ProbeFailed -> return handleUploadError(item, probe.error, UploadStage.SEAL)
            }
        }
        var uploadId = item.uploadId
        if (uploadId == null) {
            val opening = item
            when (val open = caller.executeRequest {
                api.startUpload(
                    UploadOpenRequest(
                        scopeOf(opening.convKind), opening.conversationId, opening.mime, opening.name, file.length(),
                        opening.width, opening.height, opening.durationMs,
                        // Without a poster file the encoder gets null.
                        encodeImageDataUri(opening.thumbMime?.let { fileStore.fileFor(it) }),
                    )
                )
            }) {
                is Failure -> return handleUploadError(item, open.error, UploadStage.OPEN)
                is ApiResult.Success -> {
                    // If attachUpload returns null, the job ends as handled and no chunks are
                    // sent.
                    item = remoteApi.storeLink(item.clientId, open.value.id) ?: return ResultSuccess
                    uploadId = open.value.id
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
        val failure = uploadChunks(
            PersistentIndex(fileStore.partsFileFor(current)),
            sealId,
            totalChunks,
            { current.clientId },
            file.length(),
            { file },
            false,
        )
        if (failure != null) return handleUploadError(item, failure, UploadStage.CHUNK)
        // طُبِّقت القطع → أعِد تفعيل المهمة قبل الختم.
        remoteApi.setEnabled(item.clientId, true)
        return when (val seal = caller.executeRequest {
            api.completeUpload(
                sealId,
                UploadSealRequest(scopeOf(current.convKind), current.caption, current.localUri, current.thumbPath),
            )
        }) {
            is Failure -> handleUploadError(item, seal.error, UploadStage.SEAL)
            is ApiResult.Success -> {
                // Only a message whose id matches the upload counts as delivered. Anything else
                // goes to the retry path.
                val msg = seal.value.message?.takeIf { it.id == uploadId }
                if (msg != null) {
                    deliverMedia(item, msg.id, msg.createdAt)
                    ResultSuccess
                } else handleSendFailure(item, UploadStage.SEAL, null, "تعذّر الإرسال، سنعيد المحاولة.")
            }
        }
    }

    /**
     * Sends a voice note as multipart; group conversations use their own endpoint. The parts:
     * the audio file, its duration, its peaks, its mime and the reply.
     */
    private suspend fun sendVoice(f: File, job: MediaJobEntity, partType: MediaType?) = run {
        val mime = job.mime
        // A file without an extension still gets a name, e.g. voice.m4a.
        val ext = f.extension.ifEmpty { "m4a" }
        val fileName = "voice.$ext"
        // An unparseable mime gives a null media type, so the body carries no content type.
        val body = f.asRequestBody(mime.toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("audio", fileName, body)
        // A missing duration is sent as "0".
        val durPart = (job.durationMs ?: 0L).toString().toRequestBody(partType)
        val thumbName = job.thumbName.orEmpty()
        val thumbPart = thumbName.toRequestBody(partType)
        val mimePart = mime.toRequestBody(partType)
        val locationPart = job.localUri?.toRequestBody(partType)
        // Only the exact kind "group" takes the group endpoint; any other value uses the
        // conversation's.
        if (job.convKind == "group") {
            api.sendGroupVoice(job.conversationId, part, durPart, thumbPart, mimePart, locationPart)
        } else {
            api.sendConversationVoice(job.conversationId, part, durPart, thumbPart, mimePart, locationPart)
        }
    }

    private suspend fun uploadVoiceMessage(job: MediaJobEntity): UploadResult {
        val shortKey = job.clientId.take(6)
        val file = fileStore.fileFor(job.path)
        // A job whose upload was already started may have reached the server:
        // match it against the stored messages before uploading again.
        if (job.urgent) {
            // A job started less than 20 seconds ago (20_000 ms) is deferred instead of being
            // matched or uploaded a second time. The start time comes from the stamp written
            // before each upload.
            val started = chunkProgress[job.clientId]
            if (started != null &&
                System.currentTimeMillis() - started < 20_000L) {
                return Halted(RetryState.RETRY_LATER)
            }
            runCatching { syncNow() }
            // When an upload that already reached the server is found, it is adopted. Its media is
            // stored and the local files and key are released without sending again.
            findMatchingRecord(job)?.let { winner ->
                remoteApi.getEntry(job.clientId)?.let { current ->
                    winner.legacyId?.let { mediaId ->
                        dataStore.storeWithPoster(mediaId, current, file, null)
                    }
                }
                fileStore.deleteJobFiles(job)
                forgetKey(job.clientId)
                handleDelivered(job, winner.legacyId, null)
                log("C MEDIA voice echo-adopted key=$shortKey")
                return ResultSuccess
            }
        }
        // A missing local file marks the job failed at once. It is not retried, since nothing is
        // left to send.
        if (!file.isFile) {
            remoteApi.queryByTag(job.clientId, "لم يعد الملفّ على الجهاز")
            return ResultFailure
        }
        setProgress(job.clientId, 0f)
        remoteApi.setEnabled(job.clientId, true)
        // This stamp feeds the 20-second check on the next attempt.
        chunkProgress[job.clientId] = System.currentTimeMillis()
        val mediaType = "text/plain".toMediaType()
        when (val result = caller.executeRequest { sendVoice(file, job, mediaType) }) {
            is ApiResult.Success -> {
                val sent = result.value.message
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
    internal fun setProgress(key: String, value: Float) {
        progressFlow.update { it + (key to value) }
    }

    suspend fun refreshEntries() {
        runCatching {
            // Removes stored files whose key no longer has a job. Any failure is ignored and the
            // files are left in place.
            UploadStore.pruneStale(fileStore, remoteApi.runTransaction().toSet())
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
        val owner = tokenProvider() ?: return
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
                        lines[3].trim().toLong(),
                        file.name,
                        lines[0].trim(),
                        lines[1].trim(),
                        lines[2].trim() == "1",
                    )
                }.getOrNull()
            } ?: emptyList<UploadRecord>()
        for (rec in records) {
            if (pendingKeys.containsKey(rec.key)) continue
            // Age is checked before ownership, so records older than 26 hours (93,600,000 ms) are
            // deleted whatever account owns them. Pending keys were already skipped above, even
            // when old.
            if (System.currentTimeMillis() - rec.atMs > 26L * 60 * 60 * 1000) {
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
                log("L7 PRE swept key=${rec.key.take(7)}")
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
    ): UploadResult {
        // The count already includes this attempt. Failures one to five return retry-later, and
        // the sixth marks the job failed.
        val attempts = remoteApi.updateFlag(job.clientId, true, message)
        if (attempts < 6) {
            log(
                "C MEDIA retry-later key=${job.clientId.take(6)} " +
                    "stage=$stage http=$status attempts=$attempts",
            )
            return Halted(RetryState.RETRY_LATER)
        }
        val human = message ?: "لم يُرسل المرفق"
        remoteApi.queryByTag(job.clientId, human)
        forgetKey(job.clientId)
        log(
            "C MEDIA failed key=${job.clientId.take(6)} stage=$stage http=$status " +
                "attempts=$attempts",
        )
        return ResultFailure
    }

    /** Hands a pre-upload on to the job [u1] made from its draft. */
    private suspend fun startUpload(x2: PreUpload, u1: MediaJobEntity) {
        val transport = x2.transport
        val file: File = fileStore.partsFileFor(u1)
        // Rebind the transport to this job's parts file, under the transport's lock.
        synchronized(transport) {
            // Only on a change is the old parts file deleted; the new target is persisted only
            // once the transport has an id.
            if (file != transport.target) {
                (transport.target as File).delete()
                transport.target = file
                if (transport.name != null) transport.persist()
            }
        }
        // Registered before the key handoff, so a cancel arriving now can find and stop this task.
        activeJobs[u1.clientId] = x2
        x2.listeners.withLock {
            x2.serverKey = u1.clientId
            x2.uploadId?.let { key ->
                if (x2.relay) {
                    // A relay upload is kept as the job's relay upload.
                    remoteApi.loadSegment(u1.clientId, key)
                } else {
                    // A plain upload's id also becomes the message id, as after an open in
                    // sendMedia.
                    remoteApi.storeLink(u1.clientId, key)
                }
                cacheStore.deleteKey(x2.key)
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
        val durableFile: File = fileStore.fileFor(u1.path)
        val key = u1.clientId
        // The thumbnail is passed to promote only if it exists as a file.
        val thumbFile = u1.thumbMime?.let { fileStore.fileFor(it) }
        // A failed promote is swallowed; scratch is reclaimed either way.
        if (durableFile.isFile) {
            runCatching {
                dataStore.storeWithPoster(
                    ownerId,
                    u1,
                    durableFile,
                    if (thumbFile?.isFile == true) thumbFile else null,
                )
            }
        }
        // Reclaim scratch.
        fileStore.deleteJobFiles(u1)
        forgetKey(key)
        chunkProgress.remove(key)
    }

    /**
     * If the drain is presenting [key] right now, cancel that exact transfer — a
     * different presented key is left alone. Then remove the job and delete its part
     * files. Returns false only if no job row exists for [key].
     */
    suspend fun cancelUpload(key: String): Boolean {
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
        val u1 = remoteApi.storeMeta(key)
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
                runCatching { caller.executeRequest { api.deleteUpload(uploadId) } }
            } else {
                val client = client
                if (client != null) {
                    runCatching { caller.executeRequest { client.deleteMedia(uploadId) } }
                }
            }
        }
        fileStore.deleteJobFiles(u1)
        log("C MEDIA cancelled key=${key.take(6)}")
        return true
    }

    fun abortTask(p: PreUpload) {
        // Once the task is bound to a job (serverKey set) or already paused, this does nothing, so
        // repeated calls are harmless.
        if (p.serverKey != null || p.paused) return
        p.paused = true
        val fastJob = p.uploadJob
        fastJob?.cancel()
        // Fire-and-forget: wait for the cancelled upload, then delete it on the server.
        ioScope.launch { discardPreUpload(fastJob, p) }
    }

    /** Deletes an aborted pre-upload on the server and its local record, journal and key. */
    private suspend fun discardPreUpload(previous: Job?, pre: PreUpload) {
        // This waits for the previous job so the discard runs after it.
        previous?.join()
        pre.listeners.withLock {
            // If a job took the pre-upload meanwhile, nothing is discarded, but the key is still
            // released below.
            if (pre.serverKey != null) return@withLock
            val sessionId = pre.uploadId
            // The record is removed when no upload was opened or deleting it succeeded.
            if (sessionId == null || runCatching { isPermanentFailure(sessionId, pre.relay) }.getOrDefault(false)) {
                cacheStore.deleteKey(pre.key)
            }
            val cache = pre.transport
            synchronized(cache) {
                cache.name = null
                (cache.entries as MutableSet<*>).clear()
                (cache.target as File).delete()
            }
            log("L7 PRE discarded key=" + pre.key.take(7) + " opened=" + (sessionId != null))
        }
        pendingKeys.remove(pre.key)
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
        if (tokenProvider() != null && closed.compareAndSet(false, true)) {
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
            log("C MEDIA drain-error " + e::class.simpleName)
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
            WorkManager.getInstance(contextHolder.appContext)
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
        val me = tokenProvider() ?: return RetryState.UNAUTHORIZED
        // Rows this pass has already seen come back to the queue.
        val visited = HashSet<String>()
        var row = remoteApi.insertRecord().firstOrNull()
            ?: return RetryState.IDLE
        // A row whose sender is not the logged-in account is never uploaded with this account's tokens.
        if (row.senderId != me) return RetryState.UNAUTHORIZED

        while (true) {
            when (val result = uploadRow(row)) {
                // These results move on to the next row without marking this one visited.
                ResultSuccess, ResultFailure, UploadSkipped -> {}
                ResultNeedsUpload -> {
                    // A row that needs another pass and comes back a second time means the row is
                    // still first in the queue, so the pass stops instead of looping.
                    if (!visited.add(row.clientId)) return RetryState.RETRY_LATER
                }

                is Halted -> return result.result
                else -> {}
            }
            // Re-fetch from the DB.
            row = remoteApi.insertRecord().firstOrNull()
                ?: return RetryState.IDLE
            if (row.senderId != me) return RetryState.UNAUTHORIZED
        }
    }

    /**
     * Sends one row. A pre-upload handed on to the row is awaited first and the row read again;
     * the send itself runs as its own coroutine, so that [cancelUpload] can stop it.
     */
    private suspend fun uploadRow(job: MediaJobEntity): UploadResult = coroutineScope {
        // Clears any earlier cancel request for this id, so it cannot make the new run below be
        // skipped.
        cancelled.remove(job.clientId)
        // A pending task for the same id is awaited first, then the item is read again; if it is
        // gone by then, nothing is uploaded.
        val deferred = activeJobs.remove(job.clientId)
        val item = if (deferred == null) {
            job
        } else {
            val uploadJob = deferred.uploadJob
            if (uploadJob != null) {
                activeJob = Pair(job.clientId, uploadJob)
                try {
                    uploadJob.join()
                } finally {
                    activeJob = null
                }
            }
            // Re-read the item once the earlier upload has finished
            remoteApi.getEntry(job.clientId) ?: return@coroutineScope UploadSkipped
        }

        // Stickers never go through the relay.
        val relay = if (item.kind == "sticker") false else isSendable(item)
        val upload = async { runUpload(item, relay) }
        activeJob = Pair(item.clientId, upload)
        try {
            upload.await()
        } catch (e: CancellationException) {
            // If the caller itself was cancelled, this rethrows; only the upload's own
            // cancellation goes on to the check below.
            coroutineContext.ensureActive()
            // Only a cancellation that was requested for this item is swallowed
            if (!cancelled.remove(item.clientId)) {
                throw e
            }
            UploadSkipped
        } finally {
            activeJob = null
        }
    }

    /** Sends [job] by its kind: a sticker, through the relay, a voice note or plain media. */
    internal suspend fun runUpload(job: MediaJobEntity, relay: Boolean): UploadResult {
        // Sticker is checked first, so a sticker job never reaches processUpload even when
        // relay is set.
        return when {
            job.kind == "sticker" -> sendSticker(job)
            relay -> processUpload(job)
            job.isVoice() -> uploadVoiceMessage(job)
            else -> sendMedia(job)
        }
    }

    /**
     * True when the upload is definitively gone: it was deleted now, there is no relay client
     * for a relay upload, or the delete failed with a code in [PERMANENT_CODES]. Any other
     * failure → false.
     */
    suspend fun isPermanentFailure(mediaId: String, forRelay: Boolean): Boolean {
        val res = if (forRelay) {
            // Without a relay client, the media counts as permanently gone and no request is made.
            val me = client ?: return true
            caller.executeRequest { me.deleteMedia(mediaId) }
        } else caller.executeRequest { api.deleteUpload(mediaId) }
        return when (res) {
            is ApiResult.Success -> true
            is Failure -> res.error.httpCode in PERMANENT_CODES
        }
    }

    /**
     * File-backed media sender. Each item is imported into the upload store, a
     * local echo is written to the DB with the imported FILE NAME as the media
     * `url`, and a matching paused pre-upload is handed on to its upload.
     * Delivery and late confirmation are applied by `clientId`.
     */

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
        convKind: String,
        preUploads: List<PreUpload>,
    ): ArrayList<String> {
        // The clock is read once. Adding the index gives each item a distinct, ascending createdAt
        // in draft order. For example, three drafts at 1000 get 1000, 1001 and 1002.
        val now = System.currentTimeMillis()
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
                // Any mismatch, or a pre-upload that was cancelled or aborted, means the file
                // is imported without it. The item is then not continued by startUpload.
                !it.cancelled && !it.paused && it.name == senderId &&
                    it.conversationId == conversationId && it.draft.file == draft.file
            }
            // With a pre-upload, import under its lock and record the durable paths on it.
            val srcPath = if (pre == null) fileStore.importFile(draft.file, "$key.$ext")
            else synchronized(pre.lock) {
                // The durable path is set on the pre-upload while holding its lock, the same lock
                // the import runs under.
                fileStore.importFile(draft.file, "$key.$ext").also { pre.sourceFile = it }
            }
            val thumbSource = draft.thumb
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
                key, conversationId, senderId, draft.kind,
                srcPath.name, draft.mime, draft.name, srcPath.length(),
                draft.width, draft.height, draft.durationMs,
                draft.poster, thumbPath?.name, draft.thumbName,
                draft.caption.trim().take(1000),
                reply?.first, key,
                // Each item gets its own created time.
                now + i, convKind,
            )
            remoteApi.attachTo(msg, msg.toOutgoingMessage(reply))

            // Continue the matched pre-upload for this item.
            if (pre != null) {
                startUpload(pre, msg)
            }
            uploaded.add(key)
            // Only the first six characters of the key are logged.
            log("C MEDIA enqueued key=${key.take(6)} kind=${draft.kind} bytes=${msg.bytes} pre=${pre?.uploadId != null}")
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
        convKind: String,
    ): String {
        val key = IdGenerator.generateId()
        // The url is built from the sticker's id rather than a file name, and the sticker has no
        // thumbnail and an empty caption.
        val msg = MediaJobEntity(
            key, conversationId, senderId,
            "sticker", "sticker:${sticker.id}", mime,
            "ملصق", sticker.bytes, sticker.width,
            sticker.height, null,
            null, null, null,
            "",
            replyTo?.first, key,
            System.currentTimeMillis(), convKind,
        )
        remoteApi.attachTo(msg, msg.toOutgoingMessage(replyTo))
        log("C MEDIA enqueued key=${key.take(6)} kind=sticker")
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
        return remoteApi.recordTimed(job.senderId, job.conversationId, job.createdAt - 600_000L)
            .firstOrNull { record ->
                if (record.msgId == job.msgId) return@firstOrNull false
                val payload = record.threadId
                val recordDurationMs = if (!payload.isNullOrBlank()) {
                    // A malformed payload yields null instead of throwing, so that record simply
                    // does not match.
                    val root = runCatching { LazySerializers.serializers.parseToJsonElement(payload) }.getOrNull() as? JsonObject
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
        val parsed = ts?.let { IsoTimestamps.parseTimestamp(it) } ?: System.currentTimeMillis()
        // A null here means no row holds this clientId. Cleanup and logging are then skipped.
        val msg = remoteApi.storeChunk(job.clientId, serverMsgId, parsed, IsoTimestamps.formatTimestamp(parsed)) ?: return
        cleanupMedia(msg, serverMsgId)
        log("C MEDIA delivered key=${job.clientId.take(6)} kind=${job.kind}")
    }

    /**
     * Confirms a job that was delivered after all: looks up its row by
     * clientId and [serverMsgId] and cleans it up. Does nothing when none is
     * found.
     */
    suspend fun confirmLate(job: MediaJobEntity, serverMsgId: String) {
        val msg = remoteApi.lookupByKey(job.clientId, serverMsgId) ?: return
        cleanupMedia(msg, serverMsgId)
        log("C MEDIA confirmed-late key=${job.clientId.take(6)}")
    }

    /**
     * Media upload queue: delivery bookkeeping and mapping of upload errors onto
     * the next step for a job.
     */

    /**
     * Records the job as delivered with the server's id [mediaId]; the message keeps its own id.
     * A verdict without a server id leaves the message's own id as its server id.
     */
    suspend fun handleDelivered(job: MediaJobEntity, mediaId: String?, deliveredAt: String?) {
        // Prefer the server's delivery time, fall back to the local clock.
        val timestamp = deliveredAt?.let { IsoTimestamps.parseTimestamp(it) } ?: System.currentTimeMillis()
        // When no row is updated, cleanup and logging are skipped.
        val updated = remoteApi.writeChunk(job.clientId, mediaId ?: job.msgId, timestamp, IsoTimestamps.formatTimestamp(timestamp)) ?: return
        // Without a server id, cleanup uses conversation and message ids, e.g. "c1" and "m7" give
        // "c1_m7".
        cleanupMedia(updated, mediaId ?: "${job.conversationId}_${job.msgId}")
        log("L6c MEDIA delivered key=" + job.clientId.take(6) + " kind=" + job.kind)
    }

    fun forgetKey(key: String) {
        progressFlow.update { it - key }
    }

    fun startSync() {
        scope.launch { drainQueue() }
    }

    suspend fun handleUploadError(job: MediaJobEntity, error: NetworkError, stage: UploadStage): UploadResult {
        val key = job.clientId
        val shortKey = key.take(6)
        val httpCode = error.httpCode
        if (httpCode == 404 && (stage == UploadStage.CHUNK || stage == UploadStage.SEAL)) {
            // The server no longer knows this upload: start it over.
            remoteApi.saveState(key)
            remoteApi.setEnabled(key, false)
            remoteApi.updateFlag(key, true, null)
            log("C MEDIA upload-gone key=$shortKey stage=$stage")
            return ResultNeedsUpload
        }
        // A conflict while sending chunks is treated as all chunks already present, so the retry
        // moves past chunking.
        if (httpCode == 409 && stage == UploadStage.CHUNK) {
            remoteApi.setEnabled(key, true)
            return ResultNeedsUpload
        }
        // Unlike the 404 case, the upload id is kept; only the local parts file is deleted and
        // chunking restarts.
        if (httpCode == 409 && stage == UploadStage.SEAL) {
            fileStore.partsFileFor(job).delete()
            remoteApi.setEnabled(key, false)
            remoteApi.updateFlag(key, true, null)
            return ResultNeedsUpload
        }
        // Branches on the declaration order of the classifier's result: 0 no network, 1
        // unauthorized, 2 permanent, 3 transient (a counted send failure). Reordering that enum
        // silently changes which branch runs.
        return when (classifyError(error).ordinal) {
            // No network: wait for connectivity.
            0 -> {
                if (stage == UploadStage.SEAL || stage == UploadStage.VOICE) {
                    remoteApi.setEnabled(key, false)
                }
                remoteApi.updateFlag(key, false, null)
                log("C MEDIA wait-network key=$shortKey stage=$stage")
                Halted(RetryState.WAIT_NETWORK)
            }
            1 -> {
                sessionManager.ensureSession()
                Halted(RetryState.UNAUTHORIZED)
            }
            // Permanent: drop the remote upload and mark the job failed.
            2 -> {
                if (stage == UploadStage.SEAL || stage == UploadStage.VOICE) {
                    remoteApi.setEnabled(key, false)
                }
                // The passed job may not carry an upload id, so the stored row is read again.
                val uploadId = job.uploadId ?: remoteApi.getEntry(job.clientId)?.uploadId
                // Remote cancel is skipped at SEAL, but the stored upload id is still cleared
                // below.
                if (uploadId != null && stage != UploadStage.SEAL) {
                    // Best effort; failures are ignored.
                    runCatching { caller.executeRequest { api.deleteUpload(uploadId) } }
                }
                if (uploadId != null) {
                    remoteApi.saveState(job.clientId)
                }
                remoteApi.queryByTag(job.clientId, error.message)
                forgetKey(job.clientId)
                log("C MEDIA failed key=$shortKey stage=$stage http=$httpCode permanent=true")
                ResultFailure
            }
            3 -> handleSendFailure(job, stage, httpCode, error.message)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun processMediaStatus(job: MediaJobEntity, error: NetworkError, stage: UploadStage): UploadResult {
        val key = job.clientId
        // Shortened key, only used in log messages
        val shortKey = key.take(6)

        // Known codes are matched first; only unmatched codes fall through to classifyError.
        return when (error.code) {
            "MEDIA_USED" -> {
                remoteApi.setEnabled(key, true)
                ResultNeedsUpload
            }
            "MEDIA_MISSING" -> {
                remoteApi.loadBatch(key)

                remoteApi.setEnabled(key, false)
                remoteApi.updateFlag(key, true, null)
                log("L6c MEDIA upload-gone key=" + shortKey + " stage=" + stage)
                ResultNeedsUpload
            }
            "DEVICE_STALE", "NO_DEVICE" -> {
                handleSendFailure(job, stage, error.httpCode, error.message)
            }
            "RELAY_DISABLED" -> {
                remoteApi.updateFlag(key, false, null)
                Halted(RetryState.PAUSED)
            }
            else -> when (classifyError(error)) {
                ErrorCategory.NO_NETWORK -> {
                    // Only at SEAL is the key disabled before the flag update; other stages keep
                    // their enabled state.
                    if (stage == UploadStage.SEAL) {
                        remoteApi.setEnabled(key, false)
                    }
                    remoteApi.updateFlag(key, false, null)
                    Halted(RetryState.WAIT_NETWORK)
                }
                ErrorCategory.UNAUTHORIZED -> {
                    sessionManager.ensureSession()
                    Halted(RetryState.UNAUTHORIZED)
                }
                ErrorCategory.PERMANENT -> {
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
                        val relay = client
                        if (stage != UploadStage.SEAL && relay != null) {
                            // runCatching keeps a failing or throwing request from skipping the
                            // local cleanup below; its result is discarded.
                            runCatching {
                                caller.executeRequest { relay.deleteMedia(existingUploadId) }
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
                    log(
                        "L6c MEDIA failed key=" + shortKey + " stage=" + stage +
                            " http=" + error.httpCode + " permanent=true"
                    )
                    // This is the only branch that calls forgetKey and logs permanent=true.
                    ResultFailure
                }
                ErrorCategory.TRANSIENT -> {
                    handleSendFailure(job, stage, error.httpCode, error.message)
                }
            }
        }
    }

    /**
     * Asks for the first byte of [url]: [MediaFound] when the server has the media,
     * [MediaIncomplete] on 404, else [ProbeFailed] with the error.
     */
    suspend fun checkMediaExists(url: String): MediaProbe {
        return when (val result = caller.executeRequest { api.downloadMedia(url, "bytes=0-0") }) {
            is ApiResult.Success -> {
                // Only the outcome matters here, so the response is closed and a failure to close
                // is ignored.
                runCatching { result.value.close() }
                MediaFound
            }
            is Failure -> {
                // Check if it's a 404 Not Found - this is a confirmed missing resource
                if (result.error.httpCode == 404) {
                    MediaIncomplete
                } else {
                    // Other errors - treat as unknown
                    ProbeFailed(result.error)
                }
            }
        }
    }

    suspend fun requeueMedia(clientId: String): Boolean {
        // With no requeued job, false is returned and startSync is never called.
        val job = remoteApi.storeRecord(clientId) ?: return false
        log("C MEDIA requeued key=" + job.clientId.take(6))
        startSync()
        return true
    }
}
