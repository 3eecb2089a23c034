package app.media6

import android.graphics.BitmapFactory
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import app.media3.FileNames
import app.sync4.UploadItem
import ua.encodeBitmap

class StickerUploadCoroutine(
    private val attachmentPreparer: AttachmentStore,
    private val mimeType: String,
    private val data: ByteArray,
    private val name: String,
    private val width: Int,
    private val height: Int,
) {

    suspend fun deliver(coroutineScope: CoroutineScope, uploadQueue: UploadQueue, job: UploadItem): UploadResult {
        // Clears any earlier cancel request for this id, so it cannot make the new run below be
        // skipped.
        uploadQueue.cancelled.remove(job.id)
        // A pending task for the same id is awaited first, then the item is read again; if it is
        // gone by then, nothing is uploaded.
        val deferred = uploadQueue.tasks.remove(job.id)
        val item = if (deferred == null) {
            job
        } else {
            val uploadJob = deferred.job
            if (uploadJob != null) {
                uploadQueue.activeUpload = Pair(job.id, uploadJob)
                try {
                    uploadJob.join()
                } finally {
                    uploadQueue.activeUpload = null
                }
            }
            // Re-read the item once the earlier upload has finished
            uploadQueue.dao.findById(job.id) ?: return UploadSkipped
        }

        // Stickers are never preprocessed.
        val preprocess = if (item.type == "sticker") false else uploadQueue.shouldPreprocess(item)
        val upload = coroutineScope.async { uploadQueue.runUpload(item, preprocess) }
        uploadQueue.activeUpload = Pair(item.id, upload)
        try {
            return upload.await()
        } catch (e: CancellationException) {
            // If the caller itself was cancelled, this rethrows; only the upload's own
            // cancellation goes on to the check below.
            coroutineContext.ensureActive()
            // Only a cancellation that was requested for this item is swallowed
            if (!uploadQueue.cancelled.remove(item.id)) {
                throw e
            }
            return UploadSkipped
        } finally {
            uploadQueue.activeUpload = null
        }
    }

    suspend fun prepare(): Attachment {
        attachmentPreparer.dir.mkdirs()
        val extension = when (mimeType) {
            "image/png" -> "png"
            "image/jpeg" -> "jpg"
            else -> "webp"
        }
        val file = File(attachmentPreparer.dir, UUID.randomUUID().toString() + "." + extension)
        file.writeBytes(data)
        // A failed decode or encode only leaves the thumbnail null; the attachment is still
        // returned.
        val thumbnail = try {
            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            if (bitmap != null) {
                val cs = encodeBitmap(bitmap)
                bitmap.recycle()
                cs
            } else null
        } catch (e: Throwable) {
            null
        }
        // The extension comes from mimeType, not the name; "cat.gif" with "image/png" becomes
        // "cat.png". A blank base name gets a fixed default.
        val basename = name.substringBeforeLast('.')
        val fileName = (basename.ifBlank { "صورة" }) + "." + extension
        return Attachment(
            file,
            "image",
            mimeType,
            FileNames.normalize(fileName, "image"),
            file.length(),
            width,
            height,
            null,
            thumbnail,
        )
    }
}
