/*
 * Renders voice messages as a round play control, a bar waveform that seeks on tap, and a caption
 * with duration, status or playback speed. rememberProvideVoiceState creates one PlayerController
 * per MediaCache2 and shares it through voiceStateLocal. Each VoiceMessageItem compares the
 * controller's title state with its own key to decide whether it is the current track, and only
 * then polls the position to drive progress and the timer. Taps are detected with awaitEachGesture
 * plus awaitPointerUp and turned into download, toggle, play, seek or setSpeed calls. Waveform
 * paints drawBars twice: every bar in the inactive colour, then the played prefix over them.
 */
@file:JvmName("VoiceMessages")

package app.ui4

import android.net.Uri
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.AppIcons
import app.common.rememberDownloadRequest
import app.media3.MediaTypes
import app.media3.WaveformUtils
import app.media6.MediaCache2
import app.style.brandBrush
import app.theme.ThemeLocal
import app.theme.Typography
import app.theme.blend
import kotlinx.coroutines.delay
import kotlin.math.min
import kotlin.math.roundToInt

// The [PlayerController] shared by the voice bubbles; null when none is provided.
val voiceStateLocal: ProvidableCompositionLocal<PlayerController?> = staticCompositionLocalOf { null }

/** Owns a [PlayerController], provides it as [voiceStateLocal] and releases it when it leaves. */
@Composable
@JvmName("ProvideVoiceState")
fun rememberProvideVoiceState(source: MediaCache2, content: @Composable () -> Unit) {
    // The application context is passed, so the remembered controller does not keep whatever
    // context LocalContext supplies at this point in the tree.
    val context = LocalContext.current.applicationContext
    // Keyed on source, so a different MediaCache2 builds a new controller, and the effect below,
    // keyed on the controller, releases the old one.
    val controller = remember(source) { PlayerController(context, source) }
    // onDispose runs both when this provider leaves composition and when the controller key
    // changes, so each controller created here is released once.
    DisposableEffect(controller) {
        onDispose { controller.release() }
    }
    // Because the local is static, a new controller invalidates the whole content rather than only
    // the composables that read it.
    CompositionLocalProvider(voiceStateLocal provides controller, content = content)
}

/** Play/pause/loading/retry button of the voice message row. */
@Composable
@JvmName("PlaybackControl")
fun VoicePlayButton(
    kind: BubbleKind,
    playing: Boolean,
    loading: Boolean,
    failed: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Each palette entry is turned into a Color through toULong, so it is treated as a packed
    // Compose colour value.
    val palette = ThemeLocal.LocalPalette.current
    val mine = kind == BubbleKind.MINE
    // The glyph colour contrasts with the background picked below: brand on onBrand for MINE,
    // onBrand on the brand brush for THEIRS.
    val fg = when (kind) {
        BubbleKind.MINE -> Color(palette.brand.toULong())
        BubbleKind.THEIRS -> Color(palette.onBrand.toULong())
        BubbleKind.NEUTRAL -> Color(palette.brand.toULong())
    }
    val border = if (mine) Color(palette.onBrand.toULong()) else Color(palette.brand.toULong())
    // Both animations run for as long as the button is composed, but ring is read only while
    // playing and spin only while loading.
    val transition = rememberInfiniteTransition(label = "voice-ring")
    // Goes from 0 to 1 every 1600 ms, then jumps back to 0.
    val ring = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1600, easing = LinearEasing), RepeatMode.Restart),
        label = "ring",
    )
    // One full turn every 700 ms.
    val spin = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(700, easing = LinearEasing), RepeatMode.Restart),
        label = "spin",
    )
    // The background is applied after the clip below, so it fills the circle only.
    val background = when (kind) {
        BubbleKind.MINE -> Modifier.background(Color(palette.onBrand.toULong()))
        BubbleKind.THEIRS -> Modifier.background(brandBrush(palette))
        BubbleKind.NEUTRAL -> Modifier.background(Color(palette.surfaceVariant.toULong()))
    }

    // drawBehind comes before clip in the chain, so the ring can grow beyond the 39.2 dp circle
    // without being clipped.
    Box(
        modifier = Modifier
            .size(39.2.dp)
            .drawBehind {
                // expanding, fading ring while playing
                if (playing) {
                    // At t = 0.5 the ring has alpha 0.2 and radius 1.15 × half the smaller side;
                    // at t = 1 it is invisible at 1.3 ×.
                    val t = ring.value
                    drawCircle(
                        color = border.copy(alpha = 0.4f * (1f - t)),
                        radius = size.minDimension / 2f * (1f + 0.3f * t),
                    )
                }
            }
            .clip(CircleShape)
            .then(background)
            .pointerInput(enabled, playing) {
                // The keys restart the gesture coroutine whenever enabled or playing changes, so
                // the check below sees current values.
                awaitEachGesture {
                    awaitFirstDown()
                    // A click fires only when awaitPointerUp reports a release and the button is
                    // enabled; a disabled press is still consumed on release.
                    if (awaitPointerUp() && enabled) onClick()
                }
            }
            .semantics(mergeDescendants = true) {
                role = Role.Button
                // Reported as selected while playing, except when the same item is marked as
                // failed.
                selected = playing && !failed
            }
            .testTag("voice_play"),
        contentAlignment = Alignment.Center,
    ) {
        // Branch order sets priority: loading hides the failure icon, and failure hides pause.
        when {
            // A 270-degree arc leaves a 90-degree gap; the rotation is read inside graphicsLayer,
            // so spinning redraws the layer without recomposing.
            loading -> Canvas(Modifier.size(16.dp).graphicsLayer { rotationZ = spin.value }) {
                drawArc(
                    color = fg,
                    startAngle = 0f,
                    sweepAngle = 270f,
                    useCenter = false,
                    style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round),
                )
            }
            // The retry glyph is drawn at 70% alpha of the glyph colour.
            failed -> Icon(
                imageVector = AppIcons.Retry,
                contentDescription = null,
                modifier = Modifier.size(18.4.dp),
                tint = fg.copy(alpha = 0.7f),
            )
            // Pause shows while playing; the play glyph in the else branch is nudged 1 dp to the
            // right.
            playing -> Icon(
                imageVector = AppIcons.Pause,
                contentDescription = null,
                modifier = Modifier.size(18.4.dp),
                tint = fg,
            )
            else -> Icon(
                imageVector = AppIcons.Play,
                contentDescription = null,
                modifier = Modifier.size(18.4.dp).padding(start = 1.dp),
                tint = fg,
            )
        }
    }
}

/**
 * Voice message row: play button, waveform and duration. Driven by the shared
 * [voiceStateLocal] player; only the item that is the current track shows live progress.
 */
@Composable
fun VoiceMessageItem(
    key: String,
    uri: Uri?,
    durationMs: Long,
    peaks: List<Int>,
    kind: BubbleKind,
    modifier: Modifier = Modifier,
    fillWidth: Boolean = false,
    statusMessage: String? = null,
) {
    val palette = ThemeLocal.LocalPalette.current
    // With no provided controller, isCurrent and failed stay false, and taps reach only the
    // download branch.
    val player = voiceStateLocal.current
    val requestDownload = rememberDownloadRequest()
    val mine = kind == BubbleKind.MINE
    val inactive = when (kind) {
        BubbleKind.MINE -> blend(0.38f, Color(palette.onBrand.toULong()), Color.Transparent)
        BubbleKind.THEIRS -> blend(0.42f, Color(palette.textMuted.toULong()), Color.Transparent)
        BubbleKind.NEUTRAL -> blend(0.38f, Color(palette.textMuted.toULong()), Color.Transparent)
    }
    val fg = if (mine) Color(palette.onBrand.toULong()) else Color(palette.brand.toULong())
    val textColor = if (mine) blend(0.78f, Color(palette.onBrand.toULong()), Color.Transparent) else Color(palette.textMuted.toULong())
    // These states are remembered per key, so a slot reused for another key starts again at the
    // first speed, with no pill and position 0.
    val speedIndex = remember(key) { mutableIntStateOf(0) }
    val showSpeed = remember(key) { mutableStateOf(false) }
    val positionMs = remember(key) { mutableFloatStateOf(0f) }
    // The controller's title state identifies the current track by this key.
    val isCurrent = player?.title?.value == key
    // The controller's isPaused state holds whether its player is playing (it follows
    // onIsPlayingChanged).
    val isPlaying = isCurrent && player?.isPaused?.value == true
    val isLoading = isCurrent && player?.isLoading?.value == true
    // Not gated on isCurrent: the error state holds the key of the item that failed.
    val failed = player?.errorMessage?.value == key
    // For example, a durationMs of 0 becomes 200, so the progress and seek arithmetic never
    // divides by zero.
    val effectiveDuration = if (durationMs < 200L) 200L else durationMs // at least 200 ms

    // The effect restarts on each change of isPlaying or isCurrent; while playing it polls every
    // 50 ms until cancelled, and when paused the do-while reads the position once.
    LaunchedEffect(isPlaying, isCurrent) {
        // A non-current item keeps its last positionMs, but progress and shownMs ignore it.
        if (!isCurrent || player == null) return@LaunchedEffect
        do {
            positionMs.floatValue = player.positionMs().toFloat()
            delay(50)
        } while (isPlaying)
    }
    LaunchedEffect(isPlaying) {
        // Nothing resets this, so once an item has played, its speed pill stays visible while the
        // key's state lives.
        if (isPlaying) showSpeed.value = true
    }

    // For example, 30 s gives min(1, 0.5) × 68 + 176 = 210 dp; 60 s or longer caps at 244 dp; 0 s
    // gives 176 dp.
    val width: Dp? = if (fillWidth) {
        null
    } else {
        (min(1.0, durationMs.toDouble() / 60000L) * 68 + 176).roundToInt().dp
    }
    // At most 32 peaks are used, and an empty list becomes 32 bars of level 3.
    val bars = remember(peaks) { peaks.take(32).ifEmpty { List(32) { 3 } } }
    // For example, a position of 1500 ms on a 3000 ms message gives 0.5.
    val progress = if (isCurrent) (positionMs.floatValue / effectiveDuration).coerceIn(0f, 1f) else 0f
    // Elapsed time shows only for the current track once polling has reported a position above 0;
    // otherwise the raw durationMs is shown, not the 200 ms floor.
    val shownMs = if (isCurrent && positionMs.floatValue > 0f) positionMs.floatValue.toLong() else durationMs

    Row(
        modifier = (if (width != null) Modifier.width(width) else Modifier.fillMaxWidth())
            .padding(horizontal = 0.8.dp, vertical = 2.4.dp)
            .testTag("voice_$key"),
        horizontalArrangement = Arrangement.spacedBy(11.2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VoicePlayButton(
            kind = kind,
            playing = isPlaying,
            loading = isLoading,
            failed = failed,
            enabled = uri != null,
            onClick = {
                when {
                    // A status message without a uri turns the tap into a download request
                    // carrying that message.
                    statusMessage != null && uri == null -> requestDownload(statusMessage)
                    // play/pause only the item that is the current track, else start it
                    isCurrent -> player?.toggle()
                    // A new track starts from 0 ms at the speed currently selected for this item.
                    uri != null -> player?.play(key, uri, (WaveformUtils.PLAYBACK_SPEEDS[speedIndex.intValue] as Float), 0L)
                }
            },
        )

        // Takes the width left after the button and the 11.2 dp spacing.
        Column(Modifier.weight(1f)) {
            Waveform(
                bars = bars,
                progress = progress,
                inactive = inactive,
                played = fg,
                onSeek = { fraction ->
                    if (uri != null && player != null) {
                        // For example, a fraction of 0.25 on 8000 ms seeks to 2000 ms; positionMs
                        // is set first so bars and timer jump before polling catches up.
                        val target = fraction * effectiveDuration
                        positionMs.floatValue = target
                        player.play(key, uri, (WaveformUtils.PLAYBACK_SPEEDS[speedIndex.intValue] as Float), target.toLong())
                    }
                },
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.4.dp)
                    .height(15.2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows elapsed time while this item is the current track, otherwise the full
                // length.
                Text(
                    text = MediaTypes.formatDuration(shownMs),
                    color = textColor,
                    style = Typography.caption,
                )
                // The fixed not-downloaded caption wins over the failure caption, which wins over
                // the speed pill.
                if (statusMessage != null && !isCurrent) {
                    Text(
                        text = "\u0644\u0645 \u062a\u064f\u0646\u0632\u064e\u0651\u0644",
                        modifier = Modifier.testTag("voice_not_downloaded"),
                        color = textColor,
                        style = Typography.caption,
                    )
                } else if (failed) {
                    // The fixed failure caption is drawn in the palette's danger colour.
                    Text(
                        text = "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062a\u0634\u063a\u064a\u0644",
                        color = Color(palette.danger.toULong()),
                        style = Typography.caption,
                    )
                } else if (showSpeed.value) {
                    val speed = (WaveformUtils.PLAYBACK_SPEEDS[speedIndex.intValue] as Float)
                    val whole = speed.toInt()
                    // A whole speed drops its decimals before the suffix, so 2.0 shows as 2 while
                    // 1.5 stays 1.5.
                    val label = (if (speed == whole.toFloat()) whole.toString() else speed.toString()) + "\u00d7"
                    Text(
                        text = label,
                        modifier = Modifier
                            .clip(CircleShape)
                            .border(1.dp, inactive, CircleShape)
                            .pointerInput(key, speedIndex.intValue) {
                                // Keyed on the index as well, so the handler restarts after each
                                // change and reads the new value.
                                awaitEachGesture {
                                    awaitFirstDown()
                                    if (awaitPointerUp()) {
                                        // cycle through the playback speeds
                                        val next = (speedIndex.intValue + 1) % WaveformUtils.PLAYBACK_SPEEDS.size
                                        // The index is stored even without a player, so the next
                                        // play or seek uses this speed; after the last speed it
                                        // wraps to 0.
                                        speedIndex.intValue = next
                                        player?.setSpeed(key, (WaveformUtils.PLAYBACK_SPEEDS[next] as Float))
                                    }
                                }
                            }
                            .padding(horizontal = 6.7.dp, vertical = 0.8.dp)
                            .semantics { role = Role.Button },
                        color = textColor,
                        style = Typography.caption,
                    )
                }
            }
        }
    }
}

/** Bar waveform: the leading [progress] fraction drawn in [played] color over bars in [inactive]; a tap seeks. */
@Composable
fun Waveform(
    bars: List<Number>,
    progress: Float,
    inactive: Color,
    played: Color,
    onSeek: (Float) -> Unit,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(28.dp)
            .pointerInput(bars) {
                awaitEachGesture {
                    // The fraction is measured from the right edge: on a 200 px wide waveform, a
                    // tap at x = 150 seeks to 0.25.
                    val down = awaitFirstDown()
                    // bars run from the right edge
                    if (awaitPointerUp()) onSeek((1f - down.position.x / size.width).coerceIn(0f, 1f))
                }
            }
            .semantics { role = Role.Image },
    ) {
        Canvas(Modifier.matchParentSize().clipToBounds()) {
            // n bars and n gaps of 0.55 bar width add up to the full width; with 32 bars on 248 px
            // each bar is 5 px and each gap 2.75 px, leaving one gap of slack at the left.
            val barWidth = size.width / (bars.size * 1.55f)
            val gap = barWidth * 0.55f
            val radius = CornerRadius(barWidth / 2f)
            // The played pass draws floor(n × progress) bars, so 0.5 over 32 bars recolours 16 and
            // a partly played bar stays inactive.
            drawBars(bars.size, this, bars, barWidth, gap, radius, inactive)
            drawBars((bars.size * progress).toInt(), this, bars, barWidth, gap, radius, played)
        }
    }
}

/** Draws the first [count] bars from the right edge, each centred vertically. */
fun drawBars(
    count: Int,
    scope: DrawScope,
    bars: List<Number>,
    barWidth: Float,
    gap: Float,
    cornerRadius: CornerRadius,
    color: Color,
) {
    // Index 0 is the rightmost bar, so the played prefix grows leftwards from the right edge.
    for (i in 0 until count) {
        // Height fraction is level × 0.091 + 0.18, capped at 1: level 3 gives 0.453, and 10 or
        // more fills the height.
        val h = scope.size.height * (bars[i].toFloat() * 0.091f + 0.18f).coerceAtMost(1f)
        val y = (scope.size.height - h) / 2
        scope.drawRoundRect(
            color = color,
            topLeft = Offset(scope.size.width - (i + 1) * barWidth - i * gap, y),
            size = Size(barWidth, h),
            cornerRadius = cornerRadius,
        )
    }
}

/** Waits until the first pointer is released and consumes it; false when an event carries no changes. */
suspend fun AwaitPointerEventScope.awaitPointerUp(): Boolean {
    // Only the first change of each Main-pass event is examined; the loop returns at the first
    // event in which that pointer is no longer pressed.
    while (true) {
        val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull() ?: return false
        if (!change.pressed) {
            // Consuming the release marks it as handled for other pointer handlers that see it
            // later.
            change.consume()
            return true
        }
    }
}
