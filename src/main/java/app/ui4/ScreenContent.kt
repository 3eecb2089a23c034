/*
 * Draws the video controls as a composable lambda over state objects owned by the caller, so each
 * tap writes straight into the viewer's shared state. invoke runs Controls, which reads the
 * player, duration, scrub and position states on each composition. The time label and the slider
 * show the scrub fraction while a drag is under way and the player position otherwise. The speed
 * menu is driven by two flags that must both be true for it to show, and closeMenu clears both.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import app.media3.MediaTypes
import app.media3.WaveformUtils
import app.ui2.PlayerResetAction
import app.ui2.StateAction

/**
 * The controls of the media viewer's current video page (MediaViewer draws them left to right
 * while they are shown): the seek bar (dragging keeps the fraction in the scrub state, letting go
 * seeks there through SeekPlaybackAction), back and forward ten seconds, play and pause
 * (PlayerResetAction kind 1: an ended video starts again from the top), the
 * position and length, the speed menu (ChatScreen sets the chosen speed and closes it) and the
 * landscape switch (StateAction kind 8). Every touch reports activity, which keeps the controls
 * up. The menu marks the page's overlay open while it shows, so Back closes it first.
 */
class ScreenContent(
    private val scrubState: MutableState<Float?>,
    private val onActivity: Function0<*>,
    private val playerState: MutableState<ExoPlayer?>,
    private val positionState: MutableLongState,
    private val durationState: MutableLongState,
    private val menuExpandedState: MutableState<Boolean>,
    private val overlayOpenState: MutableState<Boolean>,
    private val fullscreenState: MutableState<Boolean>,
    private val context: Context,
    private val isPlayingState: MutableState<Boolean>,
    private val speedState: MutableFloatState,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The composable lambda is called through its (Composer, Int) form with the incoming
        // changed value ignored and 1 passed in its place.
        val content: @Composable () -> Unit = { Controls() }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The Long is taken as Color's packed bits, not as an ARGB int.
     */
    private fun color(packed: Long) = Color(packed.toULong())

    /**
     * Clears the menu flag and the overlay flag together, so a dismissed menu does not leave the
     * overlay marked open.
     */
    private fun closeMenu() {
        menuExpandedState.value = false
        overlayOpenState.value = false
    }

    @Composable
    private fun Controls() {
        val player = playerState.value
        // A negative duration clamps to 0, which disables the slider and sends the time label to
        // its zero case.
        val duration = durationState.longValue.coerceAtLeast(0L)
        val scrub = scrubState.value
        // During a drag, the shown time follows the thumb: scrub 0.25 of 200000 ms shows 50000 ms.
        val shown = if (scrub != null) (scrub * duration).toLong() else positionState.longValue
        val onColor = color(ThemeColors.ColorOnBrand)
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f))))
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .testTag("viewer_controls"),
            ) {
                // With no duration the value stays at 0 instead of dividing by zero. Otherwise a
                // position past the end, such as 250000 of 200000 ms, clamps to 1. Letting go
                // seeks with the duration captured in this composition.
                Slider(
                    value = if (duration > 0L) (scrub ?: (positionState.longValue.toFloat() / duration)).coerceIn(0f, 1f) else 0f,
                    onValueChange = {
                        scrubState.value = it
                        onActivity.invoke()
                    },
                    modifier = Modifier.fillMaxWidth().testTag("viewer_seek"),
                    enabled = duration > 0L,
                    onValueChangeFinished = { SeekPlaybackAction(scrubState, duration, playerState, positionState).invoke() },
                    colors = SliderDefaults.colors(thumbColor = onColor, activeTrackColor = onColor,
                        inactiveTrackColor = onColor.copy(alpha = 0.3f)),
                )
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Rewind and forward pass a fixed 10000 ms step to seekTo. They are disabled
                    // while no player exists.
                    ViewerIconButton(PlayerIcons.back10, "رجوع عشر ثوانٍ", {
                        MediaViewerKt.seekTo(playerState, durationState, positionState, -10_000L)
                        onActivity.invoke()
                    }, Modifier, player != null, false, 40f, 22f, 0L)
                    // The playing state picks the icon and the label only; the tap goes to
                    // PlayerResetAction.
                    val playing = isPlayingState.value
                    ViewerIconButton(if (playing) PlayerIcons.pause else PlayerIcons.play, if (playing) "إيقاف مؤقّت" else "تشغيل",
                        PlayerResetAction(onActivity, playerState, 1) as () -> Unit,
                        Modifier.testTag("viewer_play"), player != null, false, 44f, 26f, 0L)
                    ViewerIconButton(PlayerIcons.fwd10, "تقديم عشر ثوانٍ", {
                        MediaViewerKt.seekTo(playerState, durationState, positionState, 10_000L)
                        onActivity.invoke()
                    }, Modifier, player != null, false, 40f, 22f, 0L)
                    // Weight 1 lets the time label take the row's spare width, pushing the speed
                    // and fullscreen buttons to the far end.
                    Text(
                        MediaTypes.formatDuration(shown) + " / " + MediaTypes.formatDuration(duration),
                        color = onColor,
                        fontSize = 12.sp,
                        modifier = Modifier.weight(1f).padding(start = 4.dp).testTag("viewer_time"),
                    )
                    // The Box gives the dropdown an anchor at the speed button.
                    Box {
                        // Read once per composition; the click lambda toggles from this captured
                        // value.
                        val expanded = menuExpandedState.value
                        // Unlike the seek buttons, speed stays enabled with no player, and its
                        // selected look follows expanded.
                        ViewerIconButton(PlayerIcons.speed, "سرعة التشغيل", {
                            if (expanded) {
                                closeMenu()
                            } else {
                                menuExpandedState.value = true
                                overlayOpenState.value = true
                            }
                            onActivity.invoke()
                        }, Modifier.testTag("viewer_speed"), true, expanded, 40f, 22f, 0L)
                        // The menu needs both flags. If the overlay flag is cleared elsewhere, the
                        // menu hides even though menuExpanded is still true.
                        DropdownMenu(expanded = expanded && overlayOpenState.value, onDismissRequest = { closeMenu() }) {
                            for (entry in WaveformUtils.PLAYBACK_SPEEDS) {
                                // Entries are read through Number, so any boxed numeric type
                                // works.
                                val speed = (entry as Number).toFloat()
                                // Whole speeds drop their decimals: 2.0 gives "2×" and 1.5 gives
                                // "1.5×".
                                val label = (if (speed == speed.toInt().toFloat()) speed.toInt().toString() else speed.toString()) + "×"
                                // The overlay flag is cleared here because ChatScreen gets the
                                // menu state but not the overlay state. The check mark needs an
                                // exact float match with the current speed.
                                DropdownMenuItem(
                                    text = { Text(label, fontSize = 14.sp) },
                                    onClick = {
                                        ChatScreen(speed, speedState, playerState, menuExpandedState).invoke()
                                        overlayOpenState.value = false
                                        onActivity.invoke()
                                    },
                                    trailingIcon = if (speedState.floatValue == speed) {
                                        { Text("✓", fontSize = 14.sp) }
                                    } else null,
                                )
                            }
                        }
                    }
                    // The fullscreen state picks the icon and the label; StateAction kind 8 gets
                    // the context to act on the tap.
                    val landscape = fullscreenState.value
                    ViewerIconButton(if (landscape) PlayerIcons.exitFullscreen else PlayerIcons.fullscreen,
                        if (landscape) "الخروج من ملء الشاشة" else "ملء الشاشة",
                        { StateAction(8, context, onActivity, fullscreenState).invoke() },
                        Modifier.testTag("viewer_fullscreen"), true, false, 40f, 22f, 0L)
                }
            }
        }
    }
}
