package app.whisper

import app.retry.ApiResult
import android.util.Base64
import app.actions.FileCacheWriter
import app.failures.isPermanentFailure
import app.mapping.userMessage
import app.network.*
import app.retry.*
import app.session.SessionManager
import app.util2.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Publisher — pushes a draft to the server through [transport]; failures are
 * mapped to [PublishFault] or [Failed], and an unauthenticated session is
 * renewed through [store]. Deletions are launched in [scope].
 */
class PhotoUploader(
    val api: WhispersApi,
    val transport: ErrorMapper,
    private val store: SessionManager,
    @JvmField val scope: CoroutineScope,
    val mediaStore: FileCacheWriter,
) {

    /** Whispers whose view is being recorded (LiveStatusCollector 1 and EntryEvictor 1). */
    @JvmField val pendingIds: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()


    /** One chunk upload, retried up to three times with linear backoff for
     *  transient or offline faults. Returns null on success, else the last fault. */
    suspend fun uploadPartWithRetry(uploadId: String, index: Int, bytes: ByteArray): PublishFault? {
        var backoff = 400L
        var last = PublishFault("تعذّر رفع جزء من الملفّ", AudioFocusListener.TRANSIENT, null)
        repeat(3) {
            when (val r = transport.executeRequest { api.uploadWhisperChunk(uploadId, index, bytes.toRequestBody(octetStreamType)) }) {
                is ApiResult.Success -> return null
                is ApiResult.Failure -> {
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
    internal suspend fun executeWithRetry(
        defaultMessage: String,
        block: suspend () -> Response<*>,
        map: (Any?) -> Any?,
    ): WhisperBase = when (val r = transport.executeRequest(@Suppress("UNCHECKED_CAST") (block as suspend () -> Response<Any?>))) {
        is ApiResult.Success -> Succeeded(map(r.value))
        is ApiResult.Failure -> {
            // The session is renewed, but the request is not repeated. The caller still receives
            // Failed.
            if (r.error is Unauthenticated) {
                store.ensureSession()
            }
            Failed(r.error.userMessage(defaultMessage))
        }
    }

    suspend fun updateVisibility(mediaId: String, visibility: String): WhisperBase =
        when (val result = executeWithRetry("تعذّر تغيير الخصوصية", {
            api.editWhisper(mediaId, WhisperPrivacyRequest(visibility))
        }) { resp -> (resp as WhisperOneResponse?)?.whisper?.let(AppHelpers::toDomainRecord) }) {
            is Succeeded -> (result.value as Whisper?)?.let { Succeeded(it) }
                ?: Failed("تعذّر تغيير الخصوصية")
            is Failed -> result
        }

    /** Loads one page of the [scope] feed after [cursor] as a [WhisperPage]; a fault comes back as [Failed]. */
    suspend fun uploadAttachment(cursor: String?, scope: WhisperScope): WhisperBase =
        executeWithRetry("تعذّر تحميل الهمسات", { api.listWhispers(cursor, scope.key, null) }) { WhisperMapper(6).invoke(it) }

    /** Publishes the draft [m]; the poster is inlined as a data URI when small enough. */
    suspend fun publishPost(m: WhisperDraft, caption: String, privacy: String, tone: Int): AudioRouter<OpenedWhisper> {
        // The request's fields in order: kind, caption, privacy, tone, mime, bytes, width,
        // height, durationMs, poster, thumb, peaks.
        val resp = transport.executeRequest {
            api.createWhisper(
                WhisperOpenRequest(
                    m.kind.value, caption,
                    privacy, tone, m.mime, m.bytes,
                    m.width, m.height, m.durationMs,
                    m.poster?.let {
                        runCatching {
                            val encoded = Base64.encodeToString(it.readBytes(), Base64.NO_WRAP)
                            // 340,000 Base64 characters is about 255,000 raw bytes. A larger
                            // poster, or one that fails to read or encode, is sent as null rather
                            // than failing the publish.
                            if (encoded.length > 340_000) null else "data:image/jpeg;base64,".plus(encoded)
                        }.getOrNull()
                    },
                    m.thumb?.takeIf { it.length <= 3_000 },
                    m.peaks))
        }
        return when (resp) {
            is ApiResult.Success -> { val body = resp.value as WhisperOpenResponse
                val post = body.whisper?.let(AppHelpers::toDomainRecord)
                // Only a text draft needs the post in the reply. Other kinds go on to the chunk
                // stage even when the post is null.
                if (m.kind == WhisperKind.TEXT && post == null) {
                    Fault(PublishFault("تعذّر نشر الهمسة", AudioFocusListener.TRANSIENT, null))
                } else {
                    // Without a size from the server, chunks default to 983,040 bytes (960 KiB).
                    // Zero or negative values become 1, so the chunk size is never below one byte.
                    Uploaded(OpenedWhisper(body.idValue, body.chunksValue,
                        (body.chunkSizeValue ?: 983_040).coerceAtLeast(1), post))
                }
            }
            is ApiResult.Failure -> Fault(resp.error.toFailure("تعذّر نشر الهمسة"))
        }
    }

    /**
     * Sends the [chunks] chunks of [file] ([bytes] long, [chunkSize] each) to the opened upload
     * [session]; returns null when all went in, else the fault that stopped them.
     */
    suspend fun uploadChunks(
        chunks: Int,
        chunkSize: Int,
        file: File,
        bytes: Long,
        session: String,
        onProgress: (Float) -> Unit,
    ): PublishFault? = chunkReadCoroutine(chunks, chunkSize, this, file, bytes, session, onProgress)

    /** Launches the server-side deletion of [whisperId] in [scope]. */
    fun scheduleDelete(whisperId: String) {
        // This runs fire-and-forget. Its result and any fault are discarded, and the caller never
        // waits for it.
        scope.launch(Dispatchers.IO) {
            transport.executeRequest { api.deleteWhisper(whisperId) }
        }
    }

    /** Seals one post once its chunks are in, and returns it as published. */
    suspend fun fetchPost(whisperId: String): AudioRouter<Whisper> =
        when (val r = transport.executeRequest { api.updateWhisper(whisperId, EmptyDto()) }) {
            is ApiResult.Success -> (r.value as WhisperOneResponse).whisper?.let(AppHelpers::toDomainRecord)?.let { Uploaded(it) }
                ?: Fault(PublishFault("لم تُنشر الهمسة", AudioFocusListener.TRANSIENT, null))
            is ApiResult.Failure -> Fault(r.error.toFailure("لم تُنشر الهمسة"))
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
            is Http -> if (httpCode == 404) AudioFocusListener.GONE
            else if (httpCode in 400..499 && httpCode != 408) AudioFocusListener.REFUSED
            else AudioFocusListener.TRANSIENT
            is Server -> if (isPermanentFailure()) AudioFocusListener.REFUSED
            else AudioFocusListener.TRANSIENT
            is ReadTimeout, is RateLimited, is MalformedResponse, is Unexpected -> AudioFocusListener.TRANSIENT
            else -> AudioFocusListener.TRANSIENT
        }
        // The HTTP code, if any, travels with the fault.
        return PublishFault(userMessage(defaultMessage), kind, httpCode)
    }

    companion object {
        /** Media type for raw binary request bodies. */
        val octetStreamType: MediaType = "application/octet-stream".toMediaType()
    }
}
