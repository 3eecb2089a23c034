/*
 * Cleanup run when its DisposableEffect leaves. It cancels any active voice recording, releases
 * the video player and removes an unkept file. The three steps run independently in that order,
 * and each is guarded by null checks.
 */
package app.whisper2;

import app.media3.VoiceRecorder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import app.ui4.PlayerController;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Triple;
import java.io.File;

public final class SessionDisposer implements DisposableEffectResult {
	public final PlayerController owner;
	public final MutableState fileRef;
	public final VoiceRecorder session;
	public final MutableState enabled;
	
	public SessionDisposer(final VoiceRecorder session, final PlayerController owner, final MutableState enabled, final MutableState fileRef) {
		this.session = session;
		this.owner = owner;
		this.enabled = enabled;
		this.fileRef = fileRef;
	}
	
	@Override
	public final void dispose() {
		final VoiceRecorder session = this.session;
		// A non-null mediaRecorder marks an active recording. The output file is read before
		// reset() so the file deleted is the one that recording wrote.
		if (session.mediaRecorder != null) {
			final File outputFile = session.outputFile;
			session.reset();
			if (outputFile != null) {
				outputFile.delete();
			}
		}
		final PlayerController owner = this.owner;
		// Either the controller or its player may be null; release runs only when both exist.
		if (owner != null) {
			final ExoPlayer player = owner._player;
			if (player != null) {
				player.release();
			}
		}
		// When enabled reads false, the first element of the Triple in fileRef is deleted. A null
		// Triple or null file skips the delete. The Boolean unboxing fails if enabled holds null.
		if (!(Boolean) enabled.getValue()) {
			final Triple fileHolder = (Triple) fileRef.getValue();
			if (fileHolder != null) {
				final File file = (File) fileHolder.getFirst();
				if (file != null) {
					file.delete();
				}
			}
		}
	}
}
