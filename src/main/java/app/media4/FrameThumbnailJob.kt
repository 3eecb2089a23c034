package app.media4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.media3.Source
import app.media3.VideoTrimmer
import app.util2.AppHelpers
import editor.Tool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class FrameThumbnailJob(
    private val model: FrameCacheViewModel,
    private val startFraction: Float,
    private val endFraction: Float,
    private val config: Source,
    private val repo: VideoTrimmer,
    private val onPicked: (Uri, String, Tool) -> Unit,
    private val uploader: Tool,
    private val context: Context,
    private val busyState: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val rawFraction = model.progress.value
        // The playhead is clamped into the trim range, so the frame always comes from inside it.
        // For example, 0.9 with a range of 0.2 to 0.6 becomes 0.6, which is 6000 ms of a 10000 ms
        // clip.
        val safeFraction = AppHelpers.coerceInFloat(rawFraction, startFraction, endFraction)
        val positionMs = (safeFraction * config.durationMs).toLong()
        val bitmap = withContext(Dispatchers.IO) {
            ThumbnailLoader(repo, config, positionMs)
        }
        val thumb = if (bitmap != null) {
            withContext(Dispatchers.IO) {
                EditorSuspendTask(model, context, bitmap)
            }
        } else {
            null
        }
        // The busy flag is cleared before either outcome is reported, on success and failure
        // alike.
        busyState.value = false
        if (thumb == null) {
            model.startTrimFrame.value = "تعذّر أخذ إطارٍ من المقطع"
        } else {
            onPicked(Uri.fromFile(thumb), model.cacheName, uploader)
        }
    }
}
