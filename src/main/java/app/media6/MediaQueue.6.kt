package app.media6

import app.engine.IdGenerator
import app.network.ErrorMapper
import app.network.LazySerializers
import app.network.StickerDto
import app.actions.StorageValueSupplier
import app.retry.ApiResultClosed
import app.retry.Failure
import app.session.SessionManager
import app.sync4.DelegatingChatDao
import app.sync4.MediaJobEntity
import app.sync4.MessageEntity
import app.text.IsoTimestamps
import app.util4.toOutgoingMessage
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.ConcurrentHashMap

/**
 * File-backed media sender. Each item is imported into the upload store, a
 * local echo is written to the DB with the imported FILE NAME as the media
 * `url`, and a matching paused pre-upload is handed on to its upload.
 * Delivery and late confirmation are applied by `clientId`.
 */
class MediaQueue(
    private val dispatcher: ErrorMapper, private val remoteApi: DelegatingChatDao, private val fileStore: UploadStore,
    private val downloadClient: StorageValueSupplier?,
    private val backoffPolicy: SessionManager, private val clock: () -> Long,
) {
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
            is ApiResultClosed -> true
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

    companion object {
        /** Failure codes that mean the media is gone for good. */
        val PERMANENT_CODES = setOf(404, 409, 410)
    }
}
