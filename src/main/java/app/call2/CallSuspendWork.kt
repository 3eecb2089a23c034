package app.call2

import app.media3.WaveformUtils
import app.whisper.WhisperDraft
import app.whisper.WhisperKind
import app.whisper2.MediaPickerViewModel
import app.whisper2.PublishItem
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A take of the whisper recorder handed to the view model (the recorder sheet's onReady launches
 * it in the view model's scope): the recorded file becomes an audio draft of the publish sheet,
 * its waveform built from the amplitude log as a voice note's is; the recorder sheet closes. The completion argument is the
 * compiled lambda's and is unused.
 */
class CallSuspendWork(
    private val durationMs: Long,
    private val file: File,
    private val viewModel: MediaPickerViewModel,
    private val peaks: List<Float>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val waveform = WaveformUtils.joinDigits(WaveformUtils.downsamplePeaks(peaks))
        val bytes = withContext(Dispatchers.IO) { file.length() }
        val draft = WhisperDraft(
            WhisperKind.AUDIO, file, "audio/mp4", bytes, null, null, durationMs, null, null, waveform,
            viewModel.newFileTag(), null, 0,
        )
        viewModel.sendItems(listOf(PublishItem(draft, "", false)))
        viewModel.setMode(null)
    }
}
