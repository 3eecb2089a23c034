package app.decode

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.media6.MediaCache2
import app.media6.MediaRequest
import coil3.asImage
import coil3.decode.ByteBufferMetadata
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import coil3.request.bitmapConfig
import coil3.size.Precision
import coil3.util.DrawableUtils
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.buffer
import app.decode.d_2

/**
 * Fetches image data by [kind]: 0 bitmap, 1 byte array, 2 byte buffer, 3 drawable,
 * 4 a media file resolved through the cache on disk.
 */
class ResultDecoder private constructor(
    private val kind: Int,
    private val data: Any,
    private val source: Any,
) : Fetcher {

    /**
     * For kinds 0 to 3, source holds the request Options.
     */
    constructor(data: Any, options: Options, kind: Int) : this(kind, data, options)

    /**
     * For kind 4, source holds the cache instead of Options.
     */
    constructor(data: MediaRequest, repo: MediaCache2) : this(4, data, repo)

    override suspend fun fetch(): FetchResult? {
        when (kind) {
            0 -> {
                val options = source as Options
                val drawable = BitmapDrawable(options.context.resources, data as Bitmap)
                // A bitmap is passed through as is, so it is reported as not sampled.
                return ImageFetchResult(drawable.asImage(), false, DataSource.MEMORY)
            }
            1 -> {
                val buffer = Buffer()
                buffer.write(data as ByteArray)
                val options = source as Options
                // The bytes are copied into an in-memory buffer, and no MIME type is given.
                return SourceFetchResult(ImageSource(buffer, options.fileSystem, null), null, DataSource.MEMORY)
            }
            2 -> {
                val byteBuffer = data as ByteBuffer
                val options = source as Options
                // ByteBufferMetadata carries the original buffer alongside the source.
                val imageSource = ImageSource(d_2(byteBuffer).buffer(), options.fileSystem, ByteBufferMetadata(byteBuffer))
                return SourceFetchResult(imageSource, null, DataSource.MEMORY)
            }
            3 -> {
                val options = source as Options
                var drawable = data as Drawable
                val isVector = drawable is VectorDrawable || drawable is VectorDrawableCompat
                // Vectors are rasterized at the requested size.
                if (isVector) {
                    // With INEXACT precision, the bitmap may differ from the requested size.
                    val bitmap = DrawableUtils.convertToBitmap(
                        drawable,
                        options.bitmapConfig,
                        options.size,
                        options.scale,
                        options.precision == Precision.INEXACT,
                    )
                    drawable = BitmapDrawable(options.context.resources, bitmap)
                }
                // isVector is passed as the sampled flag, so only rasterized vectors are reported
                // as sampled.
                return ImageFetchResult(drawable.asImage(), isVector, DataSource.MEMORY)
            }
            else -> {
                val repo = source as MediaCache2
                val request = data as MediaRequest
                // Resolving the file may block, so it runs on the IO dispatcher.
                val file: File = withContext(Dispatchers.IO) { repo.getFile(request) }
                return SourceFetchResult(ImageSource(file.toOkioPath(), FileSystem.SYSTEM), null, DataSource.DISK)
            }
        }
    }
}
