package app.ui4

import android.view.MotionEvent
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.media3.common.PlaybackParameters
import app.media3.WaveformUtils

/**
 * A voice note's speed tap (one step of the merged gesture block). The other steps (stylus focus,
 * text selection, release offset), whose helpers exist nowhere and which nothing builds, stand in the
 * piece MultiStepCoroutine.2.kt.
 */
suspend fun AwaitPointerEventScope.stepOne(
    player: PlayerController?,
    messageKey: String,
    progress: MutableIntState
) {
    awaitFirstDown().consume()
    // If the tap does not complete as a release, the speed index is left unchanged.
    if (!awaitTapRelease()) {
        return
    }
    // The index wraps, so with four speeds it goes 3 to 0. It advances even when there is no
    // player.
    val cycleNext = {
        val speeds = WaveformUtils.PLAYBACK_SPEEDS
        progress.intValue = (progress.intValue + 1) % speeds.size
    }
    cycleNext()
    if (player != null) {
        val speed = WaveformUtils.PLAYBACK_SPEEDS[progress.intValue] as Float
        // only the message that is currently playing gets the new speed
        if (player.title.value == messageKey) {
            val exoPlayer = player._player
            if (exoPlayer != null) {
                // Only the speed changes. The current pitch is carried over.
                exoPlayer.playbackParameters = PlaybackParameters(speed, exoPlayer.playbackParameters.pitch)
            }
        }
    }
}
