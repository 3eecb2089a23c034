package app.whisper2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.media3.VoiceRecorder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The whisper recorder's sampling loop, the recorder sheet's effect while a take records (kind 3):
 * on a 16 ms tick it shows the elapsed time and, one sample per 55 ms of recorder time, logs the
 * amplitude (the take's waveform) and shifts it into the level bars; a take reaching the one-minute
 * cap is stopped, as the chat's voice notes are. The completion argument is the compiled lambda's
 * and is unused.
 */
class RecordingLoop(
    private val recorder: VoiceRecorder,
    private val chunks: MutableList<Float>,
    private val amps: SnapshotStateList<Float>,
    private val recording: MutableState<Boolean>,
    private val elapsedMs: MutableLongState,
    private val error: MutableState<String?>,
    private val recorded: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 3) { "RecordingLoop kind $kind" }
        var lastAppend = 0L
        while (scope.isActive && recording.value) {
            val ms = recorder.getElapsedMillis()
            elapsedMs.longValue = ms
            val amp = recorder.getAmplitude()
            if (ms - lastAppend >= 55) {
                chunks.add(amp)
                if (amps.isNotEmpty()) {
                    amps.add(0, amp)
                    amps.removeAt(amps.lastIndex)
                }
                lastAppend = ms
            }
            if (ms >= MAX_MS) {
                WhisperComposables.stopRecording(recorder, chunks, recording, error, recorded)
                return
            }
            delay(16)
        }
    }

    private companion object {
        const val MAX_MS = 60_000L
    }
}
