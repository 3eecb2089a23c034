/*
 * Media3 player listener that copies playback events into a PlayerController's loading, paused,
 * title and error fields.
 */
package app.ui4;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateListener implements Player.Listener {
    public final PlayerController controller;
    public final ExoPlayer player;

    public PlayerStateListener(PlayerController controller, ExoPlayer player) {
        this.controller = controller;
        this.player = player;
    }

    @Override
    public final void onIsPlayingChanged(boolean playWhenReady) {
        // The is-playing flag is passed to setPaused as it arrives, and while playing, loading is
        // always cleared.
        controller.setPaused(playWhenReady);
        if (playWhenReady) {
            controller.setLoading(false);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 2 is Player.STATE_BUFFERING; it counts as loading only while the player wants to
        // play.
        boolean buffering = state == 2 && player.getPlayWhenReady();
        controller.setLoading(buffering);
        // State 4 is Player.STATE_ENDED: the player is paused, rewound to 0 and its title cleared.
        if (state == 4) {
            player.pause();
            player.seekTo(0L);
            controller.setPaused(false);
            controller.title.setValue(null);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The current title, which may be null, becomes the error message; the error itself is
        // only checked for null.
        String msg = (String) controller.title.getValue();
        controller.errorMessage.setValue(msg);
        controller.setLoading(false);
        controller.setPaused(false);
    }
}
