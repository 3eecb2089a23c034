/*
 * Mirrors a player's position into a progress holder once per frame, and passes an upload source's
 * run call a callback that receives the running flag.
 */
package app.ui4

import androidx.compose.runtime.withFrameNanos

class ProgressTracker {
    suspend fun trackProgress(player: PlaybackSource?, progress: ProgressState, isPlaying: Boolean, isActive: Boolean) {
        if (!isPlaying) {
            // When not playing, progress resets to zero and no position is read.
            progress.progress = 0f
            return
        }
        while (isActive) {
            // Suspends until the next frame, so the position is read at most once per frame.
            withFrameNanos { }
            // A missing source or inner player counts as position 0.
            progress.progress = (if (player == null) 0L else player.player?.currentPosition ?: 0L).toFloat()
        }
        progress.progress = (if (player == null) 0L else player.player?.currentPosition ?: 0L).toFloat()
    }
    suspend fun runUpload(follow: UploadSource, action: (Boolean) -> Unit, running: Boolean, shouldAct: Boolean) =
        follow.run(shouldAct) {
            action(running)
        }
}
