@file:JvmName("TrimComposablesKt")

package app.media4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.TextureView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.media3.ScaleMode
import app.media3.Source
import app.media3.VideoPlan
import app.media3.VideoQualityProfile
import app.media3.VideoTrimmer
import app.media6.AttachmentPreparer
import app.navigation.EditorSuspendTask
import kotlinx.coroutines.Job
import app.render.DocumentRenderer
import app.settings.LambdaDispatcher
import app.sync2.SwitchedFunction
import app.theme.ThemeLocal
import app.ui2.SuspendActionRunner
import app.ui2.ViewerScreenLambda
import editor.AffineMatrix
import editor.CropGeometryKt
import editor.EditDoc
import editor.Tool
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import util.ConcurrencyUtils

/**
 * Shows an edited clip on the player's TextureView as the edit sees it: the document's turn,
 * mirror and crop (CropGeometryKt.cropTransform), the crop fitted and centred in the view. The
 * view stretches each frame over its bounds, so that stretch is taken out first. docs holds the
 * current document in its first slot; with no document or no size nothing changes.
 */
fun applyVideoTransform(docs: Array<EditDoc>, view: TextureView) {
    val doc = docs.firstOrNull() ?: return
    val viewW = view.width.toFloat()
    val viewH = view.height.toFloat()
    val size = doc.sizeValue
    val crop = doc.cropValue
    if (viewW <= 0f || viewH <= 0f || size.readW() <= 0f || size.readH() <= 0f || crop.readWidth() <= 0f || crop.readHeight() <= 0f) return
    val fit = minOf(viewW / crop.readWidth(), viewH / crop.readHeight())
    val place = CropGeometryKt.concat(
        CropGeometryKt.translateMatrix((viewW - crop.readWidth() * fit) / 2f, (viewH - crop.readHeight() * fit) / 2f),
        CropGeometryKt.scaleMatrix(fit),
        CropGeometryKt.translateMatrix(-crop.readX(), -crop.readY()),
        CropGeometryKt.cropTransform(doc),
        AffineMatrix(size.readW() / viewW, 0f, 0f, size.readH() / viewH, 0f, 0f),
    )
    val matrix = Matrix()
    ConcurrencyUtils.toMatrix(place, matrix)
    view.setTransform(matrix)
}

/** Read by the settings' field updater only so that this file's class is loaded; nothing is kept here. */
@JvmField
val placeholderState: Composer? = null

private val Accent = Color(0xFF4F8EF7)

/** Suspends until the main thread's queue has run dry (the player's first frame has been laid out). */
suspend fun awaitMainIdle(owner: Any?) {
    suspendCancellableCoroutine { cont ->
        Looper.getMainLooper().queue.addIdleHandler {
            if (cont.isActive) cont.resume(Unit)
            false
        }
    }
}

/**
 * The player's picture on a TextureView (LambdaDispatcher 15 makes it, hands it to the player and
 * has its layouts re-apply the transform), turned, mirrored and cropped as doc says
 * (applyVideoTransform); SwitchedFunction 5 re-applies it when doc changes.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun videoSurface(player: ExoPlayer, doc: EditDoc?, modifier: Modifier) {
    val docs = remember { arrayOfNulls<EditDoc>(1) }
    docs[0] = doc
    AndroidView(
        factory = LambdaDispatcher(15, player, docs) as (Context) -> TextureView,
        modifier = modifier,
        update = SwitchedFunction(5, docs, null) as (TextureView) -> Unit,
    )
}

/**
 * The edit's decorations (drawing, text, emoji) over the picture (LambdaDispatcher 14): the crop
 * scaled by the width ratio from the top-left corner, the pane being sized to the crop's aspect.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun framePreview(doc: EditDoc, modifier: Modifier) {
    val renderer = remember { DocumentRenderer(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), true) }
    DisposableEffect(renderer) { onDispose { renderer.release() } }
    Canvas(modifier, LambdaDispatcher(14, renderer, doc) as DrawScope.() -> Unit)
}

/** The play position as a slider: onSeek while dragging, onSeekDone with the last value on release. Its restart is SeekBarAction 0. */
@Composable
@NonRestartableComposable
fun seekBar(enabled: Boolean, seeking: Boolean, position: Float, onSeek: (Float) -> Unit, onSeekDone: (Float) -> Unit) {
    currentComposer.startRestartGroup(8003329)
    val last = remember { mutableFloatStateOf(position) }
    Slider(
        value = position.coerceIn(0f, 1f),
        onValueChange = { last.floatValue = it; onSeek(it) },
        enabled = enabled,
        onValueChangeFinished = { onSeekDone(last.floatValue) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).alpha(if (seeking) 1f else 0.9f).testTag("trim_seek"),
    )
    currentComposer.endRestartGroup()?.updateScope(SeekBarAction(enabled, seeking, position, onSeek, onSeekDone, 0) as (Composer, Int) -> Unit)
}

/**
 * The kept range [start, end] over the strip of frames, with the playhead at progress
 * (TrimBoxLambda): a drag moves the handle nearer the touch, the range staying at least minSpan
 * long; onStart or onEnd takes the handle's new fraction. Its restart is TrimPanelLambda.
 */
@Composable
@NonRestartableComposable
fun timeline(frames: List<*>, start: Float, end: Float, progress: Float, minSpan: Float, onStart: (Float) -> Unit, onEnd: (Float) -> Unit) {
    currentComposer.startRestartGroup(8003330)
    val density = LocalDensity.current
    val palette = ThemeLocal.LocalPalette.current
    BoxWithConstraints(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp).testTag("trim_timeline")) {
        (TrimBoxLambda(density, start, end, onStart, minSpan, onEnd, palette, progress, frames) as (BoxWithConstraintsScope, Composer, Int) -> Unit)(this, currentComposer, 0)
    }
    currentComposer.endRestartGroup()?.updateScope(TrimPanelLambda(frames, start, end, progress, minSpan, onStart, onEnd, 0) as (Composer, Int) -> Unit)
}

/** A choice button: filled when selected, tagged for tests, off when not enabled. */
@Composable
fun toggleOption(label: String, selected: Boolean, tag: String, modifier: Modifier = Modifier, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier.padding(4.dp).height(36.dp)
            .background(if (selected) Accent else Color.Transparent, RoundedCornerShape(18.dp))
            .border(1.dp, if (selected) Accent else Color.White.copy(alpha = 0.4f), RoundedCornerShape(18.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else 0.4f)
            .testTag(tag),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color.White, fontSize = 14.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
    }
}

/** A tool of the trim screen's bar: its icon over its label; a tool that is not visible takes no place. */
@Composable
fun toolItem(icon: ImageVector, label: String, enabled: Boolean, visible: Boolean, tag: String, modifier: Modifier, onClick: () -> Unit) {
    if (!visible) return
    Column(
        modifier.clickable(enabled = enabled, onClick = onClick).alpha(if (enabled) 1f else 0.4f).padding(8.dp).testTag(tag),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, label, tint = Color.White, modifier = Modifier.size(24.dp))
        Text(label, color = Color.White, fontSize = 12.sp)
    }
}

/** A short caption (the speed or size notice): text(fraction), semi-bold once fraction is past a half. */
@Composable
fun speedNotice(fraction: Float, color: Long, text: (Float) -> String) {
    Text(
        text(fraction),
        color = Color(color.toULong()),
        fontSize = 12.sp,
        fontWeight = if (fraction > 0.5f) FontWeight.SemiBold else FontWeight.Medium,
        maxLines = 1,
    )
}

/**
 * The output quality choices: each ScaleMode with the size it would give for the kept part of the
 * clip (plan's range, or totalDurationMs), the current one marked; onPick takes a choice, onDismiss
 * closes the list. width and height are the source's size, shown as the AUTO choice's size. Its
 * restart is TrimContentLambda.
 */
@Composable
@NonRestartableComposable
fun qualityList(width: Int, height: Int, source: Source, plan: VideoPlan, totalDurationMs: Long, current: ScaleMode, onPick: (ScaleMode) -> Unit, onDismiss: () -> Unit) {
    currentComposer.startRestartGroup(8003331)
    val durationMs = plan.playDurationMs().takeIf { it > 0 } ?: totalDurationMs
    Column(Modifier.fillMaxWidth().background(Color(0xFF1C1C1E)).padding(16.dp).testTag("trim_quality")) {
        for (mode in ScaleMode.values()) {
            val profile = mode.profile
            val bitrate = profile?.maxBitrate ?: (source.bitrate ?: VideoQualityProfile.HIGH.maxBitrate)
            val megabytes = bitrate * durationMs / 8_000.0 / 1_048_576.0
            val side = profile?.let { "${it.maxSide}p" } ?: "${width}×$height"
            Row(
                Modifier.fillMaxWidth().clickable { onPick(mode) }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(mode.name, color = if (mode == current) Accent else Color.White, modifier = Modifier.weight(1f))
                Text("$side · ~${"%.1f".format(megabytes)} MB", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
            }
        }
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text("تم") }
    }
    currentComposer.endRestartGroup()?.updateScope(TrimContentLambda(width, height, source, plan, totalDurationMs, current, onPick, onDismiss, 0) as (Composer, Int) -> Unit)
}

/**
 * The video trim screen: plays src, lets the kept range be chosen on the timeline (at most
 * maxDurationMs long when given), opens the frame editor (onEditFrame with a still of the clip at
 * the playhead, the frame cache's session and a tool), takes back the edit it returns as frame (JSON of an EditDoc; onFrameTaken
 * clears it), and on done encodes the range with the edit (VideoTrimmer, at most maxBytes) and
 * hands the file to onDone. An untouched clip is handed back unchanged without encoding.
 */
@Composable
fun trimScreen(
    src: Uri,
    notice: String?,
    maxBytes: Long,
    maxDurationMs: Long?,
    frame: String?,
    onFrameTaken: () -> Unit,
    onEditFrame: (Uri, String, Tool) -> Unit,
    onCancel: () -> Unit,
    onDone: (TrimOutput) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The frame editor edits a still of the clip at the playhead (FrameThumbnailJob), kept in this
    // screen's frame cache under its session.
    val frameCache = viewModel<FrameCacheViewModel>().apply { this.context = context.applicationContext }
    val framing = remember { mutableStateOf(false) }
    val player = remember(src) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(src))
            repeatMode = Player.REPEAT_MODE_OFF
            prepare()
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    // The clip, its kept range, strip of frames and play position are kept in the frame cache.
    @Suppress("UNCHECKED_CAST") var source by frameCache.frameState as MutableState<Source?>
    @Suppress("UNCHECKED_CAST") var doc by frameCache.savedDoc as MutableState<EditDoc?>
    var start by frameCache.startFraction
    var end by frameCache.endFraction
    var progress by frameCache.progress
    // Whether the player plays (PlayerDisposableEffect 0's listener) and the chosen quality, in the frame cache.
    @Suppress("UNCHECKED_CAST") val playing by frameCache.playing as MutableState<Boolean>
    DisposableEffect(player, effect = PlayerDisposableEffect(player, frameCache.playing, 0) as DisposableEffectScope.() -> DisposableEffectResult)
    @Suppress("UNCHECKED_CAST") var quality by frameCache.scaleMode as MutableState<ScaleMode>
    var choosingQuality by remember { mutableStateOf(false) }
    val exportingState = remember { mutableStateOf<Float?>(null) }
    var exporting by exportingState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    val exportJob = remember { mutableStateOf<Job?>(null) }
    val durationMs = source?.durationMs ?: 0L
    val positionMs = remember { mutableLongStateOf(0L) }
    // The speed and volume the player plays at and the export takes (the frame cache's zoom and pan).
    val speed = frameCache.zoom.floatValue
    val volume = frameCache.pan.floatValue
    LaunchedEffect(speed, volume) { player.setPlaybackSpeed(speed); player.volume = volume }

    LaunchedEffect(src) {
        withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, src)
                fun meta(key: Int) = retriever.extractMetadata(key)
                val duration = meta(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                val bytes = context.contentResolver.openAssetFileDescriptor(src, "r")?.use { it.length } ?: -1L
                source = Source(
                    src, duration,
                    meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0,
                    meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0,
                    bytes,
                    meta(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes",
                    meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toIntOrNull() ?: 0,
                )
            } catch (e: Exception) {
                error = e.message ?: "تعذّر فتح المقطع"
            } finally {
                retriever.release()
            }
        }
        // The strip of ten frames from the clip (SuspendActionRunner 11).
        source?.let { frameCache.speed.value = withContext(Dispatchers.IO, SuspendActionRunner(VideoTrimmer(context), it, null, 11) as suspend CoroutineScope.() -> List<Bitmap>) }
        // A duration cap shortens the first range to fit it.
        val total = source?.durationMs ?: 0L
        if (maxDurationMs != null && total > maxDurationMs) end = maxDurationMs.toFloat() / total
    }
    // The editor's result comes back through the saved state; it is kept in the frame cache (an
    // empty edit as none) and the slot cleared (EditorSuspendTask 2).
    LaunchedEffect(frame, block = EditorSuspendTask(frame, frameCache, onFrameTaken, null, 2) as suspend CoroutineScope.() -> Unit)
    // Follows the player; playback stops at the range's end and goes back to its start.
    LaunchedEffect(player, durationMs) {
        while (true) {
            if (durationMs > 0) {
                positionMs.longValue = player.currentPosition
                progress = (player.currentPosition.toFloat() / durationMs).coerceIn(0f, 1f)
                if (player.isPlaying && progress >= end) {
                    player.pause()
                    player.seekTo((start * durationMs).toLong())
                }
            }
            delay(50)
        }
    }

    fun seekTo(f: Float) {
        if (durationMs > 0) player.seekTo((f * durationMs).toLong())
        progress = f
    }

    fun finish() {
        val src0 = source ?: return
        val startMs = (start * durationMs).toLong()
        val endMs = (end * durationMs).toLong()
        // An untouched clip is handed back as it is; otherwise the range is encoded (VideoExportJob).
        val untouched = startMs <= 0L && endMs >= durationMs && doc == null && quality == ScaleMode.AUTO && speed == 1f && volume == 1f && (src0.bytes in 0..maxBytes)
        error = null
        val plan = VideoPlan(startMs, endMs, quality.profile ?: VideoQualityProfile.HIGH, false, speed, volume, doc)
        TrimLoadAction(src0, plan, untouched, onDone, null, player, scope, frameCache, exportingState, AttachmentPreparer(context), VideoTrimmer(context), maxBytes, exportJob).invoke()
    }

    Column(Modifier.fillMaxSize().background(Color.Black)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onCancel, modifier = Modifier.testTag("trim_cancel")) { Text("إلغاء", color = Color.White) }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = { choosingQuality = !choosingQuality }) { Text(quality.name, color = Color.White) }
            TextButton(
                onClick = { finish() },
                enabled = source != null && exporting == null,
                modifier = Modifier.testTag("trim_done"),
            ) { Text("تم", color = Accent) }
        }
        if (notice != null) Text(notice, color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp))
        error?.let { Text(it, color = Color(0xFFFF6B6B), fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        // The player pane is ViewerScreenLambda 2: the clip fitted to its crop (a tap plays or
        // pauses it), the play badge, the frame being taken, the trim's error or hint.
        BoxWithConstraints(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            (ViewerScreenLambda(source, doc, frameCache, player, frameCache.playing, framing, ThemeLocal.LocalPalette.current) as (BoxWithConstraintsScope, Composer, Int) -> Unit)(this, currentComposer, 0)
            exporting?.let { Text("${(it * 100).toInt()}%", color = Color.White, fontSize = 20.sp) }
        }
        if (choosingQuality && source != null) {
            val s = source!!
            qualityList(s.width, s.height, s, VideoPlan((start * durationMs).toLong(), (end * durationMs).toLong(), quality.profile ?: VideoQualityProfile.HIGH, false, speed, volume, doc), durationMs, quality, { quality = it; choosingQuality = false }, { choosingQuality = false })
        }
        seekBar(durationMs > 0 && exporting == null, playing, progress, { seekTo(it) }, { seekTo(it) })
        // The kept range on the strip of frames; with a duration cap the other end follows.
        val maxSpan = if (maxDurationMs != null && durationMs > 0) minOf(1f, maxDurationMs.toFloat() / durationMs) else 1f
        (PlaybackSyncContent(frameCache, start, end, durationMs, maxSpan, player) as (Composer, Int) -> Unit)(currentComposer, 1)
        // Speed (TrimProgressCallback's setSpeed keeps the range within the cap) and volume: TrimSpeedLambda 0 and 1.
        val clip = source
        if (clip != null) Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            (TrimSpeedLambda(speed, TrimProgressCallback(clip, frameCache, maxDurationMs), 0) as (Composer, Int) -> Unit)(currentComposer, 1)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("الصوت", color = Color.White, fontSize = 13.sp, modifier = Modifier.padding(end = 8.dp))
                (TrimSpeedLambda(volume, StateSetter(frameCache, 1), 1) as (Composer, Int) -> Unit)(currentComposer, 1)
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            for (tool in listOf(Tool.CROP, Tool.DRAW, Tool.TEXT, Tool.EMOJI)) {
                TextButton(onClick = {
                    val clip = source ?: return@TextButton
                    EditFrameAction(clip, onEditFrame, player, scope, framing, exportingState, errorState, frameCache, start, end, VideoTrimmer(context), context).invoke(tool)
                }, enabled = exporting == null && !framing.value) {
                    Text(tool.defaultLabel, color = Color.White)
                }
            }
        }
        Spacer(Modifier.height(8.dp).width(1.dp))
    }
}
