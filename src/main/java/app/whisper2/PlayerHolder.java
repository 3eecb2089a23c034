/*
 * Mutable holder for a single ExoPlayer reference, null until assigned.
 */
package app.whisper2;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerHolder {
    public ExoPlayer player;
}
