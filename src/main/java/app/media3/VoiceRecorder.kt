package app.media3

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import java.io.File

/**
 * Records one voice take at a time into an AAC/M4A file with the platform [MediaRecorder].
 * Time spent paused ([pausedAt] while paused, [pausedTotal] summed over resumes) is left out of
 * [getElapsedMillis] and of the duration [stop] reports.
 */
class VoiceRecorder(private val context: Context) {
    @JvmField var mediaRecorder: MediaRecorder? = null
    @JvmField var outputFile: File? = null
    @JvmField var startedAt: Long = 0L
    /** elapsedRealtime at which the running take was paused, or null when it is not paused. */
    @JvmField var pausedAt: Long? = null
    /** Milliseconds the running take has spent paused before the current pause. */
    @JvmField var pausedTotal: Long = 0L

    /** Opens the microphone and starts recording into [file]; false if it could not be started. */
    fun start(file: File): Boolean {
        reset()
        file.parentFile?.mkdirs()
        val recorder = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()
        return try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioChannels(1)
            recorder.setAudioSamplingRate(44_100)
            recorder.setAudioEncodingBitRate(64_000)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
            mediaRecorder = recorder
            outputFile = file
            startedAt = SystemClock.elapsedRealtime()
            pausedAt = null
            pausedTotal = 0L
            true
        } catch (e: Exception) {
            runCatching { recorder.release() }
            file.delete()
            false
        }
    }

    /** Recorded time of the running take, without paused time; 0 when nothing is recording. */
    fun getElapsedMillis(): Long {
        if (mediaRecorder == null) return 0L
        val now = pausedAt ?: SystemClock.elapsedRealtime()
        return (now - startedAt - pausedTotal).coerceAtLeast(0L)
    }

    /** Loudness since the last call, 0..1 (the recorder's peak over the 16-bit range). */
    fun getAmplitude(): Float {
        val recorder = mediaRecorder ?: return 0f
        val max = runCatching { recorder.maxAmplitude }.getOrDefault(0)
        return (max / 32767f).coerceIn(0f, 1f)
    }

    /**
     * Ends the take and returns its file with its duration in milliseconds, or null when nothing
     * was recording or the recorder could not finish the file (the file is then deleted).
     */
    fun stop(): Pair<File, Long>? {
        val recorder = mediaRecorder ?: return null
        val file = outputFile
        val ms = getElapsedMillis()
        val ok = runCatching { recorder.stop() }.isSuccess
        runCatching { recorder.release() }
        mediaRecorder = null
        outputFile = null
        pausedAt = null
        pausedTotal = 0L
        if (!ok || file == null || !file.exists() || file.length() == 0L) {
            file?.delete()
            return null
        }
        return Pair(file, ms)
    }

    /** Drops the running take's recorder without finishing it; the file is left to the caller. */
    fun reset() {
        mediaRecorder?.let { recorder ->
            runCatching { recorder.stop() }
            runCatching { recorder.release() }
        }
        mediaRecorder = null
        outputFile = null
        pausedAt = null
        pausedTotal = 0L
    }
}
