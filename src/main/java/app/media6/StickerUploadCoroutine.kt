/*
 * Turns sticker bytes into an outgoing image draft. It writes the bytes to a randomly named file
 * in the preparer's directory and tries to build a thumbnail from a decoded bitmap. It then
 * derives a cleaned display file name from the given name and the MIME type.
 */
package app.media6

import android.graphics.BitmapFactory
import java.io.File
import java.util.UUID
import app.media3.MediaTypes

class StickerUploadCoroutine(
    private val attachmentPreparer: AttachmentPreparer,
    private val mimeType: String,
    private val data: ByteArray,
    private val name: String,
    private val width: Int,
    private val height: Int,
) {

    suspend fun prepare(): OutgoingDraft {
        attachmentPreparer.dir.mkdirs()
        // Any MIME type other than PNG or JPEG, including unknown ones, gets the webp extension.
        val extension = when (mimeType) {
            "image/png" -> "png"
            "image/jpeg" -> "jpg"
            else -> "webp"
        }
        val file = File(attachmentPreparer.dir, UUID.randomUUID().toString() + "." + extension)
        file.writeBytes(data)
        // If the bitmap cannot be decoded or anything throws, the draft simply has no thumbnail.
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
        // For example, "cat.webp" with image/png gives "cat.png". A name with no dot is kept
        // whole.
        val basename = name.substringBeforeLast('.')
        val fileName = (basename.ifBlank { "صورة" }) + "." + extension
        return OutgoingDraft(
            file,
            "image",
            mimeType,
            MediaTypes.safeFileName(fileName, "image"),
            file.length(),
            width,
            height,
            null,
            thumbnail,
            null,
            null,
            "",
        )
    }
}
