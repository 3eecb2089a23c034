package app.ui2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import app.render.RenderException
import java.io.File

/**
 * The image editor's source decoded for editing (SuspendActionRunner kind 22): no side longer
 * than maxEdge (sampled down by powers of two while both sides stay at least maxEdge, then
 * scaled), turned upright by the file's EXIF orientation, and with an alpha channel only when the
 * preset's output keeps one (otherwise RGB_565, half the memory).
 */
object EditorSourceDecoder {
    @JvmStatic
    fun decode(file: File, maxEdge: Int, keepAlpha: Boolean): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw RenderException("\u062a\u0639\u0630\u0651\u0631\u062a \u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0635\u0648\u0631\u0629")
        }
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxEdge && bounds.outHeight / (sample * 2) >= maxEdge) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = if (keepAlpha) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        }
        val decoded = BitmapFactory.decodeFile(file.path, options)
            ?: throw RenderException("\u062a\u0639\u0630\u0651\u0631\u062a \u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0635\u0648\u0631\u0629")
        val longest = maxOf(decoded.width, decoded.height)
        val scale = if (longest > maxEdge) maxEdge.toFloat() / longest else 1f
        val rotation = try {
            ExifInterface(file.path).rotationDegrees
        } catch (e: Exception) {
            0
        }
        if (scale == 1f && rotation == 0) return decoded
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postRotate(rotation.toFloat())
        }
        val upright = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        if (upright !== decoded) decoded.recycle()
        return upright
    }
}
