package app.chat2

import android.content.Context
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.media3.VoiceRecorder
import app.media3.WaveformUtils
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Voice-note capture. While recording it samples the live amplitude into a
 * 28-bar ring (drives the scrolling waveform) and a fuller log; on stop, the
 * log is downsampled into the draft's waveform string.
 */
class VoiceNoteRecorder(private val context: Context, private val scope: CoroutineScope) {
    /** The 1-minute recording cap. */
    private companion object { const val MAX_MS = 60_000L }

    @JvmField val recorder = VoiceRecorder(context)
    @JvmField val state = mutableStateOf(VoiceRecorderState.IDLE)
    @JvmField val holdToTalk = mutableStateOf(false)
    @JvmField val paused = mutableStateOf(false)
    @JvmField val hold = mutableStateOf(false)
    /** Busy flag, counted by [isBusy]; cleared when a recording starts. */
    @JvmField val busy = mutableStateOf(false)
    @JvmField val result = mutableStateOf<VoiceDraftOut?>(null)
    @JvmField val elapsedMs = mutableLongStateOf(0L)
    @JvmField val level = mutableFloatStateOf(0f)               // instantaneous amplitude
    @JvmField val peak = mutableFloatStateOf(0f)
    @JvmField val gain = mutableFloatStateOf(0f)
    /**
     * Fixed at 28 entries; the loop inserts at the front and drops the last, so the size never
     * changes.
     */
    @JvmField val samples = mutableStateListOf<Float>().apply { repeat(28) { add(0f) } }

    private val levels = ArrayList<Double>()
    private var recordingJob: Job? = null
    @JvmField var active = false

    /** A recording is starting or in progress. */
    val isRecordingOrArming get() = state.value == VoiceRecorderState.ARMING || state.value == VoiceRecorderState.RECORDING

    /** The current step of the recorder. */
    fun phase(): VoiceRecorderState = state.value

    /** The running take is paused. */
    fun isPaused(): Boolean = paused.value

    /** The take is locked ([holdToTalk]: started hands-free, or slid up while held); a press sends it. */
    fun isHold(): Boolean = holdToTalk.value

    /** A held take slid far enough sideways ([hold]): released, it is thrown away. */
    fun isCancelArmed(): Boolean = hold.value

    /** True while arming, recording, reviewing or busy. */
    fun isBusy(): Boolean = isRecordingOrArming || state.value == VoiceRecorderState.REVIEW || busy.value
    /**
     * Leaves result, busy and the amplitude log untouched; only live recording state is cleared.
     */
    fun reset() {
        recordingJob?.cancel()
        state.value = VoiceRecorderState.IDLE; holdToTalk.value = false; paused.value = false; hold.value = false
        peak.floatValue = 0f; gain.floatValue = 0f; level.floatValue = 0f; elapsedMs.longValue = 0L
        active = false
        repeat(samples.size) { samples[it] = 0f }
    }

    // Callbacks installed by the host.
    @JvmField var onSend: (VoiceDraftOut) -> Unit = {}
    @JvmField var onMessage: (String) -> Unit = {}
    /** Feedback: told true when the duration cap ends a recording or a held one locks, false when one starts or its cancel arms. */
    @JvmField var onAutoSend: (Boolean) -> Unit = {}

    /** Opens + starts the mic and launches the sampling loop. */
    fun start(hold: Boolean) {
        // Only IDLE or ARMING may start; calls while recording or reviewing are ignored.
        if (state.value != VoiceRecorderState.IDLE && state.value != VoiceRecorderState.ARMING) return
        busy.value = false
        // A fresh UUID name per take keeps earlier drafts in the cache folder from being
        // overwritten.
        val out = File(context.cacheDir, "hams-prep/${UUID.randomUUID()}.m4a")
        if (!recorder.start(out)) {
            onMessage("تعذّر فتح الميكروفون"); reset(); return
        }
        levels.clear()
        repeat(samples.size) { samples[it] = 0f }
        elapsedMs.longValue = 0L; paused.value = false; this.hold.value = false
        state.value = VoiceRecorderState.RECORDING
        onAutoSend(false)
        if (hold) {
            holdToTalk.value = true
            gain.floatValue = 1f
            onMessage("بدأ التسجيل — اضغط ✓ للإرسال")
        }
        // Cancelling any earlier loop first keeps a single writer on the ring and the log.
        recordingJob?.cancel()
        recordingJob = scope.launch { recordLoop() }
    }

    /** Sampling loop (16 ms tick): elapsed, instantaneous amplitude, ring + log. */
    private suspend fun recordLoop() {
        var lastAppend = 0L
        while (scope.isActive && state.value == VoiceRecorderState.RECORDING) {
            val ms = recorder.getElapsedMillis()
            elapsedMs.longValue = ms
            val amp = recorder.getAmplitude()
            level.floatValue = amp
            // One sample per 55 ms of recorder time, so a full 60 s take logs about 1,090 values.
            // While paused, elapsed and level still update but nothing is appended.
            if (!paused.value && ms - lastAppend >= 55) {
                levels.add(amp.toDouble())
                samples.add(0, amp)
                samples.removeAt(samples.lastIndex)
                lastAppend = ms
            }
            // Returning right after stop matters because stop cancels this loop's own job.
            if (ms >= MAX_MS) {       // 1-minute cap: stop into review
                onAutoSend(true)
                onMessage("بلغت أقصى مدّة (60 ثانية) — أرسل أو احذف")
                stop(VoiceStopAction.REVIEW)
                return
            }
            delay(16)
        }
    }

    /** Finalizes the encode and delivers the draft. */
    fun stop(action: VoiceStopAction) {
        // The mic was never opened in ARMING, so there is no file to finalize or delete.
        if (state.value == VoiceRecorderState.ARMING) { reset(); return }   // cancelled before the mic opened
        if (state.value != VoiceRecorderState.RECORDING) return
        recordingJob?.cancel()
        if (action == VoiceStopAction.CANCEL) {
            // The path is taken before recorder.reset() so the file can still be deleted after it.
            val f = recorder.outputFile
            recorder.reset()
            f?.delete()
            reset(); return
        }
        // Read from the loop's last tick before recorder.stop(), only to choose the hint when stop
        // yields nothing.
        val wasTooShort = elapsedMs.longValue < 800
        val tapHint = "اضغط مطوّلاً على الميكروفون للتسجيل"
        val r = recorder.stop()
        if (r == null) {
            reset()
            onMessage(if (wasTooShort) tapHint else "لم يُسجَّل أي صوت"); return
        }
        val (file, ms) = r
        // The recorder's own duration is checked again; takes under 800 ms are deleted, not
        // drafted.
        if (ms < 800) {
            file.delete()
            reset(); onMessage(tapHint); return
        }
        // Waveform string built from the amplitude log.
        val scaled = WaveformUtils.downsamplePeaks(levels.toList())
        val peaks = WaveformUtils.joinDigits(scaled)
        val draft = VoiceDraftOut(file, ms, peaks)
        // reset() runs first because it forces IDLE; setting REVIEW afterwards is what keeps the
        // draft in review.
        if (action == VoiceStopAction.SEND) { reset(); onSend(draft) }
        else { reset(); result.value = draft; state.value = VoiceRecorderState.REVIEW }
    }
}
