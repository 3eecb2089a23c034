/*
 * Trims the clip into a fresh temporary mp4 through VideoTrimmer.trimClip and reports each
 * progress value into loadingState. On success, progress is reset to null and onResult receives
 * the file.
 */
package app.media4

import androidx.compose.runtime.MutableState
import app.media3.Source
import app.media3.TrimException
import app.media3.VideoPlan
import app.media3.VideoTrimmer
import app.media6.AttachmentPreparer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class VideoExportJob(
    private val fileFactory: AttachmentPreparer,
    private val exporter: VideoTrimmer,
    private val settings: Source,
    private val options: VideoPlan,
    private val durationMs: Long,
    private val onResult: (TrimOutput) -> Unit,
    private val errorState: FrameCacheViewModel,
    private val loadingState: MutableState<Float?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = fileFactory.createTempFile("mp4")
        try {
            exporter.trimClip(settings, options, durationMs, file) { progress: Float ->
                loadingState.value = progress
            }
            loadingState.value = null
            onResult(TrimOutput(file, false))
        } catch (e: TrimException) {
            loadingState.value = null
            // A trim failure puts its message into the view model's startTrimFrame state.
            errorState.startTrimFrame.value = e.message
        } catch (e: CancellationException) {
            file.delete()
            loadingState.value = null
            throw e
        }
    }
}
