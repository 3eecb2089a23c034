package app.media4;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

/**
 * The listener a player effect adds (PlayerDisposableEffect): it keeps the composable's
 * is-playing state in step with the player. Variant 1 is the attachment preview's; variant 0 the
 * trimmer's (FrameCacheViewModel.playing), which does the same.
 */
public final class PlayerListener implements Player.Listener {
    public final MutableState playingState;
    public final int variant;

    public PlayerListener(MutableState playingState, int variant) {
        this.playingState = playingState;
        this.variant = variant;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        this.playingState.setValue(isPlaying);
    }
}
