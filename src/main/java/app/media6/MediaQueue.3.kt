package app.media6

import app.dispatch2.ClientBuilder
import app.actions.FileCacheWriter
import app.actions.StorageValueSupplier
import app.failures.isPermanentFailure
import app.network.ErrorMapper
import app.network.RelayApi
import app.network.StickerSendRequest
import app.network.UploadApi
import app.outbox.SendGate
import app.outbox.StickerRecorder
import app.retry.ApiResultClosed
import app.retry.ConnectTimeout
import app.retry.Conflict
import app.retry.Failure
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
import app.sync.ChatRequestRunner
import app.sync4.DelegatingChatDao
import app.sync4.MediaJobEntity
import java.io.File
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.math.ceil
import kotlinx.coroutines.coroutineScope

internal class MediaQueue(
    private val remote: UploadApi,
    private val client: ClientBuilder,
    private val api: RelayApi?,
    private val dao: DelegatingChatDao,
    private val fileStore: UploadStore,
    private val cacheStore: UploadStore,
    private val preferences: FileCacheWriter,
    private val dbUpdater: StorageValueSupplier,
    private val queueManager: ErrorMapper,
    private val chunkQueue: SendGate,
    private val limiter: StickerRecorder,
) {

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
            is ApiResultClosed -> {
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
                is ApiResultClosed -> {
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
            is ApiResultClosed -> {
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
}
