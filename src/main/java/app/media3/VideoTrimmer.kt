/*
 * Exports a trimmed clip of the source into the given file. An unedited frame edit is dropped, the
 * fitted size drives the encode plan, and any decorations are drawn once into an overlay bitmap
 * that goes to the exporter. When the output's length exceeds durationMs, the export runs once
 * more at a lower video bitrate, and a second overrun deletes the file and throws. The overlay is
 * recycled in finally on every path.
 */
package app.media3

import android.content.Context
import android.graphics.Bitmap
import app.media2.trimClip as exportClip
import android.graphics.Canvas
import app.render.DocumentRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.io.File

class VideoTrimmer(val context: Context) {

    suspend fun trimClip(
        source: Source,
        plan: VideoPlan,
        durationMs: Long,
        file: File,
        updater: (Float) -> Unit,
    ): File {
        // An unedited frame is replaced by null, so every later step treats the clip as having no
        // edit at all.
        val effectivePlan = if (FilterUtils.isUnedited(plan.frame)) VideoPlan(plan.startMs, plan.endMs, plan.quality, plan.mute, plan.speed, plan.volume, null) else plan
        val edit = effectivePlan.frame
        val (fitW, fitH) = FilterUtils.fitSizeFor(source.width, source.height, edit) as Pair<Int, Int>
        val planned = VideoEncodePlanner.planEncode(
            fitW, fitH, source.hasAudio, effectivePlan, durationMs, source.bitrate,
        )
        planned.error?.let { throw TrimException(it) }
        // Only edits with decorations get an overlay; otherwise vf stays null and nothing is
        // drawn.
        val activeEdit = edit?.takeIf { FilterUtils.hasDecorations(it) }
        var out = file
        var vf: Bitmap? = null
        try {
            if (activeEdit != null) {
                // The decorations (text, emoji, drawing) on a transparent frame of the output size.
                vf = withContext(Dispatchers.Default) {
                    val config = Bitmap.Config.ARGB_8888
                    val bitmap = Bitmap.createBitmap(planned.width, planned.height, config)
                    // The renderer gets a 1x1 bitmap and is released in finally even if drawing
                    // throws.
                    val renderer = DocumentRenderer(Bitmap.createBitmap(1, 1, config), true)
                    try {
                        renderer.drawLayers(Canvas(bitmap), activeEdit, FilterUtils.buildTransform(planned.width, planned.height, activeEdit), null)
                    } finally {
                        renderer.release()
                    }
                    bitmap
                }
            }
            coroutineScope { exportClip(source, effectivePlan, this@VideoTrimmer, planned, vf, out, updater, this) }
            if (out.length() > durationMs) {
                // Output is over the limit: retry once with the video bitrate scaled
                // down to 85% of the limit, but never below 120000.
                val boosted =
                    ((planned.videoBitrate * durationMs * 0.85) / out.length()).toInt()
                        .coerceAtLeast(120_000)
                // Example: videoBitrate 2000000, durationMs 10000 and length 20000 give
                // 2000000*10000*0.85/20000 = 850000. Only the video bitrate changes; the other
                // fields are copied from planned.
                val tighter = VideoEncode(
                    planned.width, planned.height, boosted,
                    planned.audioBitrate, planned.estimatedBytes, planned.error,
                )
                coroutineScope { exportClip(source, effectivePlan, this@VideoTrimmer, tighter, vf, out, updater, this) }
                if (out.length() > durationMs) {
                    out.delete()
                    throw TrimException("تعذّر تصغير المقطع ليتّسع — قصّه أكثر")
                }
            }
        } finally {
            vf?.recycle()
        }
        if (!out.isFile || out.length() == 0L) throw TrimException("تعذّر حفظ الفيديو")
        return out
    }
}
