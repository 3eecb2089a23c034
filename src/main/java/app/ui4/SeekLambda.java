/*
 * Handles a seek to a fraction of a voice message's length. It converts the fraction to
 * milliseconds and writes it to positionState. If a PlayerController is present, it then either
 * starts this message at that position and the chosen speed, or seeks the message already loaded.
 * A null uri makes the whole call a no-op.
 */
package app.ui4;

import android.net.Uri;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.media3.exoplayer.ExoPlayer;

import app.media3.WaveformUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeekLambda implements Function1 {
    public final Uri uri;
    public final long durationMs;
    public final PlayerController player;
    public final String messageKey;
    public final MutableFloatState positionState;
    public final MutableIntState speedState;

    public SeekLambda(Uri uri, long durationMs, PlayerController player, String messageKey, MutableFloatState positionState, MutableIntState speedState) {
        this.uri = uri;
        this.durationMs = durationMs;
        this.player = player;
        this.messageKey = messageKey;
        this.positionState = positionState;
        this.speedState = speedState;
    }

    @Override
    public final Object invoke(Object value) {
        Float fraction = (Float) value;
        Uri audioUri = this.uri;
        if (audioUri != null) {
            long durationMs = this.durationMs;
            // The fraction is not clamped. For example, 0.25 of 80000 ms gives 20000 ms, and a
            // fraction above 1 gives a position past the end.
            float seekMs = fraction.floatValue() * durationMs;
            this.positionState.setFloatValue(seekMs);
            PlayerController playerController = this.player;
            if (playerController != null) {
                // The cast truncates toward zero, so 20000.7 becomes 20000.
                long seekPositionMs = (long) seekMs;
                PlayerController playerController2 = this.player;
                // speedState is an index into PLAYBACK_SPEEDS. An index outside that list throws
                // here.
                float selectedSpeed = ((Number) WaveformUtils.PLAYBACK_SPEEDS.get(this.speedState.getIntValue())).floatValue();
                String messageKey = this.messageKey;
                // A null messageKey throws here, after positionState has already been updated but
                // before the player is touched.
                Intrinsics.checkNotNullParameter(messageKey, "messageKey");
                ExoPlayer exo = playerController2.createPlayer();
                // The controller's title state holds the key of the loaded message. A different
                // key means this message must be loaded through playMedia at the given speed and
                // position.
                if (!Intrinsics.areEqual(playerController2.title.getValue(), messageKey)) {
                    playerController2.playMedia(exo, messageKey, audioUri, selectedSpeed, seekPositionMs);
                } else {
                    // This message is already loaded: seek within it
                    ((ExoPlayer) exo).seekTo(seekPositionMs);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
