/*
 * Commits a pending slider drag: a non-null fraction in sliderState seeks the player to that share
 * of durationMs and sets the progress value to match, then the fraction is cleared to null.
 */
package app.ui4;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeekPlaybackAction implements Function0 {
    public final long durationMs;
    public final MutableLongState progressHolder;
    public final MutableState playerRef;
    public final MutableState sliderState;

    public SeekPlaybackAction(MutableState sliderState, long durationMs, MutableState playerRef, MutableLongState progressHolder) {
        this.sliderState = sliderState;
        this.durationMs = durationMs;
        this.playerRef = playerRef;
        this.progressHolder = progressHolder;
    }

    @Override
    public final Object invoke() {
        MutableState sliderState = this.sliderState;
        Float f = (Float) sliderState.getValue();
        // Null means no drag is pending, so nothing seeks. A fraction of 0.25 with 120000 ms gives
        // 30000, and progress updates even when there is no player.
        if (f != null) {
            float floatValue = f.floatValue();
            ExoPlayer exoPlayer = (ExoPlayer) this.playerRef.getValue();
            if (exoPlayer != null) {
                exoPlayer.seekTo((long) (this.durationMs * floatValue));
            }
            this.progressHolder.setLongValue((long) (floatValue * this.durationMs));
        }
        // Cleared in every case, so a second call without a new value does nothing.
        sliderState.setValue(null);
        return Unit.INSTANCE;
    }
}
