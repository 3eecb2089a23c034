/*
 * Copies ExoPlayer listener events into Compose state holders that UI code can observe. Playing
 * changes, playback states, errors and the first rendered frame each write one state. On the ready
 * state it copies a positive duration into positionState, and on the ended state it pauses the
 * player. Durations are read from, and pause is sent to, the player given to the constructor, not
 * necessarily the one raising the event.
 */
package app.ui4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements Player.Listener {
    public final MutableState isLoadingState;
    public final ExoPlayer navigator;
    public final MutableIntState progressState;
    public final MutableLongState positionState;
    public final MutableState errorState;
    public final MutableState endedState;

    public PlayerListener(MutableState isLoadingState, ExoPlayer navigator, MutableIntState progressState, MutableLongState positionState, MutableState errorState, MutableState endedState) {
        this.isLoadingState = isLoadingState;
        this.navigator = navigator;
        this.progressState = progressState;
        this.positionState = positionState;
        this.errorState = errorState;
        this.endedState = endedState;
    }

    @Override
    public final void onIsPlayingChanged(boolean isLoading) {
        // This stores the isPlaying flag that Player.Listener reports, whatever the parameter is
        // called.
        this.isLoadingState.setValue(isLoading);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Raw Player state constants are stored: 1 idle, 2 buffering, 3 ready, 4 ended.
        this.progressState.setIntValue(state);
        ExoPlayer playerNavigator = this.navigator;
        if (state == 3) {
            // A duration such as 90000 ms is stored. A value of 0 or less, including C.TIME_UNSET,
            // leaves the state as it was.
            long durationMs = playerNavigator.getDuration();
            Long knownDuration = durationMs;
            if (durationMs <= 0L) {
                knownDuration = null;
            }
            // Keep the previous value when no positive value is reported
            MutableLongState position = this.positionState;
            position.setLongValue(knownDuration != null ? knownDuration.longValue() : position.getLongValue());
        }
        if (state == 4) {
            // Pausing on the ended state clears playWhenReady, so a later seek does not start
            // playback by itself.
            playerNavigator.pause();
        }
    }

    @Override
    public final void onPlayerError(PlaybackException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Each new error replaces the previous one. This listener never clears it.
        this.errorState.setValue(e);
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Set to true on the first rendered video frame. This listener never sets it back to
        // false.
        MutableState state = this.endedState;
        Boolean boolTrue = Boolean.TRUE;
        state.setValue(boolTrue);
    }
}
