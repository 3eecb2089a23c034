/*
 * Picks a still frame from the clip at the playhead and hands it on as a file. The model's
 * progress fraction is bounded by the trim window through AppHelpers.coerceInFloat and turned into
 * milliseconds. The frame is read on the IO dispatcher and written out by EditorSuspendTask. The
 * busy flag is then cleared, and either an error message goes into the model or the file's Uri
 * goes to onPicked with the cache name and uploader.
 */
package app.media4

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.media3.Source
import app.media3.VideoTrimmer
import app.navigation.EditorSuspendTask
import app.util2.AppHelpers
import editor.Tool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class FrameThumbnailJob(
    private val model: FrameCacheViewModel,
    private val startFraction: Float,
    private val endFraction: Float,
    private val config: Source,
    private val repo: VideoTrimmer,
    private val onPicked: (Uri, String, Tool) -> Unit,
    private val uploader: Tool,
    private val context: Context,
    private val busyState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rawFraction = model.progress.value
        val safeFraction = AppHelpers.coerceInFloat(rawFraction, startFraction, endFraction)
        // For example, a fraction of 0.25 on a clip with durationMs 8000 gives 2000 ms.
        val positionMs = (safeFraction * config.durationMs).toLong()
        // The frame nearest the playhead; null when the clip can't be read there.
        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
            runCatching {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(repo.context, config.uri)
                    // getFrameAtTime takes microseconds, so 2000 ms becomes 2,000,000 µs.
                    retriever.getFrameAtTime(positionMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST)
                } finally {
                    // Releasing in finally frees the retriever even when setDataSource throws, and
                    // runCatching turns that throw into a null bitmap.
                    retriever.release()
                }
            }.getOrNull()
        }
        val thumb = if (bitmap != null) {
            // Written as a JPEG into the frame cache's file; null when it can't be written (EditorSuspendTask 3).
            withContext(Dispatchers.IO, EditorSuspendTask(model, context, bitmap, null, 3) as suspend CoroutineScope.() -> File?)
        } else {
            null
        }
        // This is cleared before the branch, so the busy flag resets on both failure and success.
        busyState.value = false
        if (thumb == null) {
            model.startTrimFrame.value = "تعذّر أخذ إطارٍ من المقطع"
        } else {
            onPicked(Uri.fromFile(thumb), model.cacheName, uploader)
        }
    }
}
