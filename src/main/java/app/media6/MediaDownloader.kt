package app.media6

import app.retry.ApiResult
import app.media3.MediaKind
import app.media3.MediaUtils
import app.network.ErrorMapper
import app.network.MediaDoneRequest
import app.network.RelayApi
import app.retry.ApiResult.Failure
import app.sync4.MediaDownloadEntity
import app.sync4.SwitchingMessageQueries
import kotlinx.coroutines.ensureActive
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Downloads pending incoming media into local files, records each row as done, expired or
 * failed, and acks mirrored media off the relay.
 */
@Suppress("UNCHECKED_CAST")
class MediaDownloader(
    private val relayApi: SwitchingMessageQueries,
    private val client: OkHttpClient,
    private val baseUrl: HttpUrl,
    private val api: RelayApi,
    private val caller: ErrorMapper,
    private val files: MediaCache2,
    /** True while the archive is frozen: the legacy fallback is off and rows expire. */
    private val preferenceFlag: () -> Boolean,
    /** True when large files and other kinds may ride the bulk drain too (for example on Wi-Fi). */
    private val fallbackFlag: () -> Boolean,
) {
    /**
     * For the download worker: drains one page of pending media and reports each row that
     * failed and each row left for later (too large or not allowed on this network).
     */
    suspend fun downloadPending(onFailed: () -> Unit, onDeferred: () -> Unit) {
        val drain = drainQueue(PAGE_SIZE)
        repeat(drain.failed()) { onFailed() }
        repeat(drain.deferred()) { onDeferred() }
    }

    /** The cache key of a row's file: its message's id (legacyId, what the chat's picture reference names), else its media id. */
    fun mediaKey(row: MediaDownloadEntity): String = row.legacyId ?: row.mediaId

    /** The media cache the files land in. */
    val cache: MediaCache2
        get() = files

    /** Acks the media already mirrored off the relay. */
    suspend fun flush(): Int = ackPendingMedia()

    /**
     * Fetches one queued row now (a bubble asked for it); the caller holds the row's lock.
     * [progress] is not reported: the download reports no progress of its own.
     */
    suspend fun resolveMedia(row: MediaDownloadEntity, progress: suspend (Long) -> Unit): TransferState =
        fetchAndMirror(row, null)
    /** Ack the relay's pending media rows; returns how many were acked. */
    suspend fun ackPendingMedia(): Int {
        val queued = (relayApi.loadAll() as List<MediaDownloadEntity>)
        if (queued.isEmpty()) return 0
        // Duplicate ids are acked once, and the returned count is the number of distinct ids.
        val ids = queued.map(MediaDownloadEntity::mediaId).distinct()
        val ack = caller.executeRequest { api.finishMedia(MediaDoneRequest(ids)) }
        return when (ack) {
            is ApiResult.Success -> {
                // Rows are acked locally only after the relay accepts the ack. On failure they
                // stay pending and 0 is returned, so the next drain retries them.
                relayApi.markAcked(ids)
                ids.size
            }
            is Failure -> {
                "L6c MEDIA ack-failed n=${ids.size} http=${ack.error.httpCode}"
                0
            }
        }
    }

    /**
     * Download [url] into [file] through [Update], checking free space and capping the size at
     * [MAX_FILE_BYTES] without [chunksHint] or at [MAX_FILE_BYTES_R2] with it.
     * @param preferR2 true ⇒ the request carries the `X-Hams-Protocol: 2` header
     * @param totalBytes the message's expected size; 0 or less when unknown
     */
    private suspend fun downloadFile(
        url: String,
        preferR2: Boolean,
        file: File,
        totalBytes: Long,
        chunksHint: ((String) -> Boolean)?,
    ): CacheKey = Update.download(
        client, file, totalBytes, chunksHint,
        freeBytes = files::freeSpace,
        maxBytes = if (chunksHint == null) MAX_FILE_BYTES else MAX_FILE_BYTES_R2,
        buildRequest = { range -> buildRequest(range, url, preferR2) },
    )

    /**
     * Drain a page of pending media (skipping rows past the retry cap), then ack already-mirrored
     * media.
     */
    suspend fun drainQueue(limit: Int): RelayDrain {
        val rows = (relayApi.loadBatch(limit) as List<MediaDownloadEntity>)
        var done = 0
        var expired = 0
        var failed = 0
        var deferred = 0
        for (row in rows) {
            coroutineContext.ensureActive()
            // Rows at the retry cap are skipped silently and do not appear in any counter.
            if (row.attempts >= 8) continue
            // Images, voice and stickers always ride the bulk drain, file attachments up to 1 MB
            // too; larger files and other kinds only when the fallback flag allows.
            val eligible = when (row.kind) {
                "sticker", "image", "voice" -> true
                "file" -> (row.bytes in 1..SMALL_FILE_THRESHOLD) || fallbackFlag()
                else -> fallbackFlag()
            }
            // A file of unknown size (0 or less) does not count as small, so it waits on the
            // fallback flag. Deferred rows are only counted, not touched.
            if (!eligible) {
                deferred++
                continue
            }
            // A null hint means bulk downloads here always use the 256 MB cap rather than the 32
            // MB one.
            when (files.limiter.runLocked(mediaKey(row)) { fetchAndMirror(row, null) }) {
                is ArchiveFileDone -> done++
                ExpiredResult -> expired++
                NoOpResult -> {}
                is FailedReason -> failed++
            }
        }
        val acked = ackPendingMedia()
        if (done + expired + failed + deferred > 0) {
            "L6c MEDIA drain done=$done expired=$expired failed=$failed deferred=$deferred acked=$acked"
        }
        return RelayDrain(done, expired, failed, deferred, acked)
    }

    private suspend fun fetchAndMirror(row: MediaDownloadEntity, dispatchAction: ((String) -> Boolean)?): TransferState {
        val meta = (relayApi.findByDigest(row.senderId, row.msgId) as String?)
        // A row without metadata is aborted and counts as neither done, expired nor failed.
        if (meta == null) { // unknown — nothing to attempt
            relayApi.updateReaction(row.senderId, row.msgId)
            return NoOpResult
        }
        val info = MediaUtils.parseMedia(meta)
        val key = mediaKey(row)
        val local = files.fileForKey(key, row.kind, info)
        // A local file is reused only when it is non-empty and either the expected size is unknown
        // (0 or less) or it matches exactly, so a partial file gets downloaded again.
        if (local.isFile && local.length() > 0L && (row.bytes <= 0L || local.length() == row.bytes)) {
            files.markKnown(local) // already mirrored
            relayApi.updatePeer(row.senderId, row.msgId, "done")
            return ArchiveFileDone(local, false)
        }
        // A video's poster is fetched alongside it as a `.poster.jpg` sibling.
        if (info != null && info.kind == MediaKind.VIDEO && info.poster) {
            val poster = java.io.File(files.currentDir(), "$key.poster.jpg")
            if (!poster.isFile || poster.length() <= 0L) try {
                client.newCall(buildRequest(0L, buildMediaUrl(row.mediaId, poster = true), v2 = true))
                    .execute().use { response ->
                        if (response.isSuccessful) {
                            poster.parentFile?.mkdirs()
                            // The poster is written to a `.part` file first, so a half-written
                            // poster never sits under the final name.
                            val part = java.io.File(poster.parentFile, "${poster.name}.part")
                            response.body!!.source().inputStream().use { input ->
                                FileOutputStream(part).use { output ->
                                    input.copyTo(output)
                                }
                            }
                            // If the rename fails, the file is copied and the `.part` file
                            // removed.
                            if (!part.renameTo(poster)) {
                                part.copyTo(poster, overwrite = true); part.delete()
                            }
                            files.markKnown(poster)
                        }
                    }
            } catch (e: Throwable) {
                // posters are best-effort — the video still mirrors and plays without one
            }
        }
        val v2 = buildMediaUrl(row.mediaId, poster = false)
        // 1) new archive (v2)
        val dl: CacheKey = try {
            downloadFile(v2, true, local, row.bytes, dispatchAction)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that stopping the drain is never recorded as a network
            // failure on the row.
            throw e
        } catch (e: IOException) {
            // Any I/O error becomes a NetworkKey named after its exception class, with "io" when
            // the class has no simple name, and then follows the failure path below.
            NetworkKey(e.javaClass.kotlin.simpleName ?: "io")
        }
        return when (dl) {
            ReadyResult -> completeFile(row, local, false)
            // If v2 does not have the media, the legacy source is tried before giving up.
            PendingEventRow -> fetchWithFallback(row, local, dispatchAction)
            // Unlike network errors, a lack of space does not mark the row failed.
            ChatInfo -> FailedReason("no-space")
            is NetworkKey, is RetryableKey -> {
                relayApi.updateStanza(row.senderId, row.msgId)
                FailedReason(dl.toString())
            }
            else -> FailedReason(dl.toString())
        }
    }

    private suspend fun fetchWithFallback(row: MediaDownloadEntity, local: File, dispatchAction: ((String) -> Boolean)?): TransferState {
        // When preferenceFlag is set, the legacy fallback is disabled and the row expires.
        val legacyId = row.legacyId?.let { if (preferenceFlag()) null else it }
        val legacyUrl = legacyId?.let { if (row.kind == "voice") files.voiceUrl(it) else files.fileUrl(it) }
        if (legacyUrl == null) return markExpired(row)
        val dl: CacheKey = try {
            downloadFile(legacyUrl, false, local, row.bytes, dispatchAction)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            NetworkKey(e.javaClass.kotlin.simpleName ?: "io")
        }
        return when (dl) {
            ReadyResult -> {
                relayApi.markAcked(listOf(row.mediaId))
                completeFile(row, local, true)
            }
            // A miss on both sources means the media is gone, so the row expires.
            PendingEventRow -> markExpired(row)
            ChatInfo -> FailedReason("no-space")
            is NetworkKey, is RetryableKey -> {
                relayApi.updateStanza(row.senderId, row.msgId)
                // The "archive:" prefix marks failures that happened on the legacy path.
                FailedReason("archive:$dl")
            }
            else -> FailedReason("archive:$dl")
        }
    }

    private suspend fun completeFile(row: MediaDownloadEntity, local: File, viaLegacy: Boolean): ArchiveFileDone {
        files.markKnown(local)
        relayApi.updatePeer(row.senderId, row.msgId, "done")
        return ArchiveFileDone(local, viaLegacy)
    }

    private suspend fun markExpired(row: MediaDownloadEntity): TransferState {
        relayApi.updatePeer(row.senderId, row.msgId, "expired")
        // Expired rows are acked as well, so they are not served again.
        relayApi.markAcked(listOf(row.mediaId))
        "L6c MEDIA expired kind=${row.kind}"
        return ExpiredResult
    }

    /** Relay media URL for [mediaId], optionally for its poster. */
    private fun buildMediaUrl(mediaId: String, poster: Boolean): String {
        val b = baseUrl.newBuilder()
        // addPathSegment encodes mediaId as one segment, so a slash in the id is escaped instead
        // of adding a path level.
        b.addPathSegments("api/relay/media"); b.addPathSegment(mediaId)
        if (poster) b.addQueryParameter("poster", "1")
        return b.build().toString()
    }

    /**
     * The caps work out to 1,048,576 bytes for small files, 268,435,456 bytes without a hint and
     * 33,554,432 bytes with one.
     */
    private companion object {
        /** Rows one worker run takes. */
        const val PAGE_SIZE: Int = 100

        /** File attachments up to this size are always drained. */
        const val SMALL_FILE_THRESHOLD: Long = 1024 * 1024

        /** Download size cap without a hint. */
        const val MAX_FILE_BYTES: Long = 256L * 1024 * 1024

        /** Download size cap with a hint. */
        const val MAX_FILE_BYTES_R2: Long = 32L * 1024 * 1024

        fun buildRequest(start: Long, url: String, v2: Boolean): Request {
            val b = Request.Builder().url(url)
            if (v2) b.header("X-Hams-Protocol", "2")
            // A resume from byte 4096 sends "bytes=4096-", asking for the rest of the file. A
            // start of 0 fetches the whole file.
            if (start > 0L) b.header("Range", "bytes=$start-")
            return b.build()
        }
    }
}
