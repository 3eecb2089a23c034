package app.whisper

import android.util.Base64
import app.actions.FileCacheWriter
import app.network.*
import app.retry.*
import app.session.SessionManager
import fj.FailureDescriptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mh.FileReader
import th.MathUtils
import ua.HashUtil
import ui.MediaTypes
import java.util.concurrent.ConcurrentHashMap

/**
 * Publisher — pushes a draft to the server through [transport]; failures are
 * mapped to [PublishFault] or [Failed], and an unauthenticated session is
 * renewed through [store]. Deletions are launched in [scope].
 */
class PhotoUploader(
    private val api: WhispersApi,
    private val transport: ErrorMapper,
    private val store: SessionManager,
    private val scope: CoroutineScope,
    private val mediaStore: FileCacheWriter,
) {

    private val pendingIds = ConcurrentHashMap.newKeySet<String>()


    /** One chunk upload, retried up to three times with linear backoff for
     *  transient or offline faults. Returns null on success, else the last fault. */
    suspend fun uploadPartWithRetry(uploadId: String, index: Int, bytes: ByteArray): PublishFault? {
        var backoff = 400L
        var last = PublishFault("تعذّر رفع جزء من الملفّ", AudioFocusListener.TRANSIENT, null)
        repeat(3) {
            when (val r = transport.executeRequest { api.deployUploadReply(uploadId, index, bytes) }) {
                is Done -> return null
                is app.retry.Failure -> {
                    val fault = r.error.toFailure("تعذّر رفع جزء من الملفّ")
                    val fixed =
                        if (r.error.httpCode == null)
                            PublishFault("انقطع الاتصال أثناء الرفع", fault.kind, fault.http)
                        else fault
                    last = fixed
                    // Only transient and offline faults are retried. Any other kind is returned at
                    // once without waiting.
                    if (fixed.kind != AudioFocusListener.TRANSIENT && fixed.kind != AudioFocusListener.OFFLINE) return fixed
                    // The waits grow linearly, 400, then 800, then 1200 ms.
                    delay(backoff); backoff += 400L
                }
            }
        }
        return last
    }

    /**
     * Runs [block] through [transport]: a success passes the payload through
     * [map] into [Succeeded]; a fault becomes [Failed] with a description,
     * renewing the session first when it was unauthenticated.
     */
    private suspend fun executeWithRetry(
        defaultMessage: String,
        block: suspend () -> ApiResult,
        map: (DeletePayload?) -> Any?,
    ): WhisperBase = when (val r = transport.executeRequest(block)) {
        is Done -> Succeeded(map(r.value))
        is app.retry.Failure -> {
            // The session is renewed, but the request is not repeated. The caller still receives
            // Failed.
            if (r.error is Unauthenticated) {
                store.ensureSession()
            }
            Failed(FailureDescriptions.describe(r.error, defaultMessage))
        }
    }

    suspend fun updateVisibility(mediaId: String, visibility: String): WhisperBase =
        when (val result = executeWithRetry("تعذّر تغيير الخصوصية", {
            api.deployPhotosVisibilityReply(mediaId, ChatState(visibility))
        }) { resp -> (resp as PhotoUpdateResponse?)?.whisper }) {
            is Succeeded -> (result.value as Whisper?)?.let { Succeeded(it) }
                ?: Failed("تعذّر تغيير الخصوصية")
            is Failed -> result
        }

    /** Sends [req] for [postId]; a fault comes back as [Failed]. */
    suspend fun uploadAttachment(postId: String, req: ChatRequestRunner): Any =
        executeWithRetry("تعذّر تحميل الهمسات", { api.deployAttachmentReply(postId, req) }) { }

    /** Publishes the draft [m]; the poster is inlined as a data URI when small enough. */
    suspend fun publishPost(m: WhisperDraft, visibility: String, ownerToken: String?, durationSeconds: Int): Any {
        val resp = transport.executeRequest {
            api.deployLetterResponse(
                WhisperOpenRequest(
                    type = m.kind.value, mime = m.mime,
                    ownerToken = ownerToken, durationSeconds = durationSeconds, bytes = m.bytes,
                    width = m.width, height = m.height, durationMs = m.durationMs,
                    poster = m.poster?.let {
                        runCatching {
                            val encoded = Base64.encodeToString(FileReader.readBytes(it), Base64.NO_WRAP)
                            // 340,000 Base64 characters is about 255,000 raw bytes. A larger
                            // poster, or one that fails to read or encode, is sent as null rather
                            // than failing the publish.
                            if (encoded.length > 340_000) null else "data:image/jpeg;base64,".plus(encoded)
                        }.getOrNull()
                    },
                    thumb = m.thumb?.takeIf { it.length <= 3_000 },
                    peaks = m.peaks,
                    visibility = visibility))
        }
        return when (resp) {
            is Done -> { val body = resp.value
                val post = body.whisper?.toWhisper()
                // Only a text draft needs the post in the reply. Other kinds go on to the chunk
                // stage even when the post is null.
                if (m.kind == WhisperKind.TEXT && post == null) {
                    Fault(PublishFault("تعذّر نشر الهمسة", AudioFocusListener.TRANSIENT, null))
                } else {
                    // Without a size from the server, chunks default to 983,040 bytes (960 KiB).
                    // Zero or negative values become 1, so the chunk size is never below one byte.
                    AttachmentKind(OpenedWhisper(body.idValue, body.chunksValue,
                        (body.chunkSizeValue ?: 983_040).coerceAtLeast(1), post))
                }
            }
            is app.retry.Failure -> Fault(resp.error.toFailure("تعذّر نشر الهمسة"))
        }
    }

    /** Launches the server-side deletion of [whisperId] in [scope]. */
    fun scheduleDelete(whisperId: String) {
        // This runs fire-and-forget. Its result and any fault are discarded, and the caller never
        // waits for it.
        scope.launch(LaunchDispatcher.IO) {
            transport.executeRequest { api.deployLetterProtectedResponse(whisperId) }
        }
    }

    /** Re-fetches one post. */
    suspend fun fetchPost(whisperId: String): Any =
        when (val r = transport.executeRequest { api.deployLinkReply(whisperId) }) {
            is Done -> r.value.whisper?.toWhisper()?.let { AttachmentKind(it) }
                ?: Fault(PublishFault("لم تُنشر الهمسة", AudioFocusListener.TRANSIENT, null))
            is app.retry.Failure -> Fault(r.error.toFailure("لم تُنشر الهمسة"))
        }

    private suspend fun NetworkError.toFailure(defaultMessage: String): PublishFault {
        val kind = when (this) {
            is NetworkUnavailable, is ConnectTimeout -> AudioFocusListener.OFFLINE
            is Unauthenticated -> AudioFocusListener.UNAUTHORIZED.also {
                // Mapping has a side effect: an unauthenticated fault renews the session before
                // the fault is returned.
                store.ensureSession()
            }
            is Validation, is Forbidden, is Conflict -> AudioFocusListener.REFUSED
            is Http -> if (code == 404) AudioFocusListener.GONE
            else if (code in 400..499 && code != 408) AudioFocusListener.REFUSED
            else AudioFocusListener.TRANSIENT
            is Server -> if (MathUtils.isRefusal(this)) AudioFocusListener.REFUSED
            else AudioFocusListener.TRANSIENT
            is ReadTimeout, is RateLimited, is MalformedResponse, is Unexpected -> AudioFocusListener.TRANSIENT
        }
        // The HTTP code, if any, travels with the fault.
        return PublishFault(FailureDescriptions.describe(this, defaultMessage), kind, httpCode)
    }

    companion object {
        /** Media type for raw binary request bodies. */
        @JvmField
        val OCTET_STREAM: MediaTypes = HashUtil.toMediaType("application/octet-stream")
    }
}
