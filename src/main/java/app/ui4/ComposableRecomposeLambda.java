/*
 * Holds the arguments of one VoiceMessages.PlaybackControl call. When invoked with a Composer and
 * an Integer, it calls PlaybackControl again with the same captured values and that Composer.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda implements Function2 {
    public final PlaybackControlState state;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isCompact;
    public final Function0 onClick;
    public final int changed;

    public ComposableRecomposeLambda(PlaybackControlState state, boolean isPlaying, boolean isLoading, boolean isEnabled, boolean isCompact, Function0 onClick, int changed) {
        this.state = state;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isCompact = isCompact;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        Composer composer = (Composer) p02;
        ((Integer) p12).intValue();
        // The captured changed flags get their lowest bit set before passing through
        // updateChangedFlags, so changed 4 goes in as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VoiceMessages.PlaybackControl(this.state, this.isPlaying, this.isLoading, this.isEnabled, this.isCompact, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
