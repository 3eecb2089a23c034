/*
 * Restarts the voice-message waveform composable with a fixed set of samples, a progress value,
 * two colours and a seek callback, so the composer can re-run that one call on its own.
 */
package app.ui4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;

public final class LoadingIndicatorContent implements Function2 {
    public final long activeColor;
    public final long inactiveColor;
    public final float progress;
    public final List samples;
    public final Function1 onSeek;

    public LoadingIndicatorContent(List samples, float progress, long activeColor, long inactiveColor, Function1 onSeek, int flags) {
        this.samples = samples;
        this.progress = progress;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.onSeek = onSeek;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // The mask is derived from 1, Compose's force bit, so Waveform runs its body instead of
        // skipping on this restart.
        int updatedFlags = ComposerUtils.updateChangedFlags(1);
        VoiceMessages.Waveform(this.samples, this.progress, this.activeColor, this.inactiveColor, this.onSeek, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
