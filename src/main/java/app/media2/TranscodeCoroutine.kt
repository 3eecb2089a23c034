/*
 * Exports the part of source chosen by plan to output as H.264 video with AAC audio, using Media3
 * Transformer. A clipped MediaItem is built first, then audio processors and video effects are
 * collected from the plan's speed, volume and optional frame edit. After that comes an encoder
 * factory tuned by encode. The call suspends until the Transformer listener reports completion or
 * an error, while a job in the caller's scope polls progress. Cancellation stops the Transformer
 * and deletes the partial output.
 */
package app.media2

import android.graphics.Bitmap
import androidx.media3.common.Effect
import androidx.media3.common.MediaItem
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.DefaultGainProvider
import androidx.media3.common.audio.GainProcessor
import androidx.media3.effect.BitmapOverlay
import androidx.media3.effect.Crop
import androidx.media3.effect.OverlayEffect
import androidx.media3.effect.ScaleAndRotateTransformation
import androidx.media3.effect.SpeedChangeEffect
import androidx.media3.transformer.AudioEncoderSettings
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings
import androidx.media3.common.MimeTypes
import androidx.media3.common.audio.SpeedProvider
import androidx.media3.effect.Presentation
import androidx.media3.effect.RgbMatrix
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.ProgressHolder
import editor.ColorFilters
import editor.ESize
import app.media3.FilterUtils
import app.media3.Source
import app.media3.TrimException
import app.media3.VideoEncode
import app.media3.VideoPlan
import app.media3.VideoTrimmer
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns on success and throws TrimException on an export error. On cancellation it deletes
 * output and rethrows. onProgress receives fractions from 0 to 1 on the main dispatcher.
 */
suspend fun trimClip(
    source: Source,
    plan: VideoPlan,
    trimmer: VideoTrimmer,
    encode: VideoEncode,
    overlay: Bitmap?,
    output: File,
    onProgress: (Float) -> Unit,
    scope: CoroutineScope
) {
    val context = trimmer.context
    // Clipping uses plan.startMs and plan.endMs in source time, so every effect below sees only
    // the trimmed span.
    val mediaItem = MediaItem.Builder()
        .setUri(source.uri)
        .setClippingConfiguration(
            MediaItem.ClippingConfiguration.Builder()
                .setStartPositionMs(plan.startMs)
                .setEndPositionMs(plan.endMs)
                .build()
        )
        .build()
    val volume = plan.volume
    // Audio is kept only when it is not muted, audible and present in the source.
    val keepAudio = !plan.mute && !(volume <= 0f) && source.hasAudio
    val audioProcessors = ArrayList<AudioProcessor>()
    val videoEffects = ArrayList<Effect>()
    val speed = plan.speed
    val edit = plan.frame
    if (speed != 1f) {
        // The experimental effect returns a paired audio processor and video effect, so both
        // tracks change speed together. Without audio, only the video effect is needed.
        if (keepAudio) {
            val speedEffect = Effects.createExperimentalSpeedChangingEffect(constantSpeed(speed))
            audioProcessors.add(speedEffect.first)
            videoEffects.add(speedEffect.second)
        } else {
            videoEffects.add(SpeedChangeEffect(speed))
        }
    }
    if (edit != null && FilterUtils.needsTransform(edit)) {
        // Quarter turns are stored clockwise; convert them to degrees in the opposite direction.
        val degrees = (4 - (edit.rotationValue % 4 + 4) % 4) % 4 * 90f
        // The expression can only give 0, 90, 180 or 270. For example, rotationValue 1 gives 270,
        // -1 gives 90 and 4 gives 0, and zero adds no rotation effect.
        if (degrees != 0f) {
            val wrapped = degrees % 360f
            val normalized = if (wrapped < 0f) wrapped + 360f else wrapped
            videoEffects.add(ScaleAndRotateTransformation.Builder().setRotationDegrees(normalized).build())
        }
        if (edit.isFlipValue) {
            // A horizontal scale of -1 mirrors the frame left to right. It is added after the
            // rotation, so the already rotated frame is mirrored.
            videoEffects.add(ScaleAndRotateTransformation.Builder().setScale(-1f, 1f).build())
        }
        // Crop runs after rotation, so the crop rectangle is measured against the rotated frame
        // size.
        var size = edit.sizeValue
        // An odd number of quarter turns swaps width and height.
        if ((edit.rotationValue % 4 + 4) % 4 % 2 == 1) {
            size = ESize(size.h, size.w)
        }
        // Map the crop rectangle from pixels to normalized device coordinates.
        val rect = edit.cropValue
        // The values are clamped to -1..1. With size.w 1000, rect.x 250 and width 500, left is
        // 250*2/1000-1 = -0.5 and right is 750*2/1000-1 = 0.5.
        val left = Math.min(1f, Math.max(-1f, rect.x * 2f / size.w - 1f))
        val right = Math.min(1f, Math.max(-1f, (rect.width + rect.x) * 2f / size.w - 1f))
        // Pixel y grows downward while normalized y grows upward, so vertical edges are subtracted
        // from 1. With size.h 1000, rect.y 0 and height 500, top is 1 and bottom is 0.
        val bottom = Math.min(1f, Math.max(-1f, 1f - (rect.height + rect.y) * 2f / size.h))
        val top = Math.min(1f, Math.max(-1f, 1f - rect.y * 2f / size.h))
        videoEffects.add(Crop(left, right, bottom, top))
    }
    // Scaling to the encode size happens after cropping and before the color matrix and overlay,
    // so those two work on output-sized frames.
    videoEffects.add(Presentation.createForWidthAndHeight(encode.width, encode.height, Presentation.LAYOUT_SCALE_TO_FIT))
    val colorMatrix: FloatArray? = if (edit != null) {
        val adjust = ColorFilters.colorMatrix(edit.adjustValue, edit.filterValue, edit.strengthValue)
        if (adjust != null) {
            // Expand the row-major 4x5 matrix into a column-major 4x4 one with offsets scaled to 0..1.
            val matrix = FloatArray(16)
            for (row in 0 until 3) {
                for (col in 0 until 3) {
                    // Only the 3x3 RGB part is copied, transposed into column-major order. Row 1,
                    // column 2 of the filter lands at index 2*4+1 = 9.
                    matrix[col * 4 + row] = adjust[row * 5 + col]
                }
                // The filter's fifth column holds offsets in 0..255 units. An offset of 25.5
                // becomes 0.1 in translation index 12, 13 or 14.
                matrix[row + 12] = adjust[row * 5 + 4] / 255f
            }
            // This passes alpha through unchanged, since the filter's alpha row is never copied.
            matrix[15] = 1f
            matrix
        } else {
            null
        }
    } else {
        null
    }
    if (colorMatrix != null) {
        // The lambda ignores the frame time and HDR flag, so every frame gets the same matrix.
        videoEffects.add(RgbMatrix { _, _ -> colorMatrix })
    }
    if (overlay != null) {
        videoEffects.add(OverlayEffect(listOf(BitmapOverlay.createStaticBitmapOverlay(overlay))))
    }
    if (keepAudio && volume < 1f) {
        // Gain is only ever lowered, so a volume of 1 or more leaves the audio level unchanged.
        audioProcessors.add(GainProcessor(DefaultGainProvider.Builder(volume).build()))
    }
    val editedMediaItem = EditedMediaItem.Builder(mediaItem)
        .setRemoveAudio(!keepAudio)
        .setEffects(Effects(audioProcessors, videoEffects))
        .build()
    // Audio bitrate is fixed at 96000 bits per second. Fallback lets the factory change requested
    // settings that the device encoder does not support, instead of failing.
    val encoderFactory = DefaultEncoderFactory.Builder(context)
        .setRequestedVideoEncoderSettings(VideoEncoderSettings.Builder().setBitrate(encode.videoBitrate).build())
        .setRequestedAudioEncoderSettings(AudioEncoderSettings.Builder().setBitrate(96000).build())
        .setEnableFallback(true)
        .build()
    var progressJob: Job? = null
    try {
        try {
            // The listener alone resumes this continuation, so the call stays suspended for the
            // whole export.
            suspendCancellableCoroutine<Unit> { cont ->
                val builder = Transformer.Builder(context)
                builder.setVideoMimeType(MimeTypes.VIDEO_H264)
                builder.setAudioMimeType(MimeTypes.AUDIO_AAC)
                builder.setEncoderFactory(encoderFactory)
                builder.addListener(
                    object : Transformer.Listener {
                        override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                            // The isActive check skips resuming a continuation that was already
                            // cancelled.
                            if (cont.isActive) cont.resume(Unit)
                        }

                        // A failed export is a TrimException, the failure VideoExportJob shows on the trimmer.
                        override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
                            if (cont.isActive) cont.resumeWithException(TrimException("تعذّر حفظ الفيديو").apply { initCause(exportException) })
                        }
                    },
                )
                val transformer = builder.build()
                // Cancellation handlers can run on any thread, so transformer.cancel is posted to
                // the main dispatcher, like the progress polling.
                cont.invokeOnCancellation { CoroutineScope(Dispatchers.Main).launch { transformer.cancel() } }
                transformer.start(editedMediaItem, output.absolutePath)
                progressJob =
                    scope.launch(Dispatchers.Main) {
                        val holder = ProgressHolder()
                        while (isActive) {
                            if (transformer.getProgress(holder) == Transformer.PROGRESS_STATE_AVAILABLE) {
                                // Transformer reports progress as a percentage, so 45 becomes
                                // 0.45. The polling only stops when the job is cancelled.
                                onProgress(holder.progress / 100f)
                            }
                            delay(200L)
                        }
                    }
            }
        } catch (e: CancellationException) {
            // This removes the partly written file before the cancellation propagates to the
            // caller.
            output.delete()
            throw e
        }
    } finally {
        // Cancelling here stops the polling loop after success, an export error or cancellation,
        // since it would otherwise run until scope ends.
        progressJob?.cancel()
    }
}

/** A speed that stays [speed] for the whole clip. */
private fun constantSpeed(speed: Float): SpeedProvider =
    object : SpeedProvider {
        override fun getSpeed(timeUs: Long): Float = speed

        // TIME_UNSET tells Media3 that no later speed change follows.
        override fun getNextSpeedChangeTimeUs(timeUs: Long): Long = androidx.media3.common.C.TIME_UNSET
    }
