/*
 * Copies ExoPlayer events into Compose states so the UI can follow loading, first frame, position
 * and end of playback. When playback ends, it also runs whatever callback the error state holds at
 * that moment.
 */
package app.whisper2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import kotlin.jvm.functions.Function0;

public final class PlayerStateListener implements Player.Listener {
	public final MutableState loading;
	public final MutableState ready;
	public final ExoPlayer player;
	public final MutableState errorState;
	public final MutableState playing;
	public final MutableState position;
	
	public PlayerStateListener(final MutableState loading, final MutableState ready, final ExoPlayer player, final MutableState errorState, final MutableState playing, final MutableState position) {
		this.loading = loading;
		this.ready = ready;
		this.player = player;
		this.errorState = errorState;
		this.playing = playing;
		this.position = position;
	}
	
	@Override
	public final void onLoadingChanged(final boolean isLoading) {
		loading.setValue(isLoading);
	}
	
	@Override
	public final void onPlaybackStateChanged(final int n) {
		final ExoPlayer player = this.player;
		// Media3 state 2 is STATE_BUFFERING. The playing state reads true only while buffering
		// with playWhenReady set; every other state writes false.
		playing.setValue(n == 2 && ((Player) player).getPlayWhenReady());
		if (n == 3) {
			long l;
			// State 3 (STATE_READY) records the position. A negative value is clamped to 0, so the
			// state never holds a value below zero.
			if ((l = ((Player) player).getCurrentPosition()) < 0L) {
				l = 0L;
			}
			position.setValue(l);
		}
		if (n == 4) {
			loading.setValue(Boolean.FALSE);
			// State 4 (STATE_ENDED) clears loading and runs the stored Function0. A null value
			// skips the call.
			final Function0 function0 = (Function0) errorState.getValue();
			if (function0 != null) {
				function0.invoke();
			}
		}
	}
	
	@Override
	public final void onPlayWhenReadyChanged(final boolean b, final int n) {
		// Applies the same buffering rule as onPlaybackStateChanged, using the new playWhenReady
		// value.
		playing.setValue(((Player) player).getPlaybackState() == 2 && b);
	}
	
	@Override
	public final void onRenderedFirstFrame() {
		ready.setValue(Boolean.TRUE);
	}
}
