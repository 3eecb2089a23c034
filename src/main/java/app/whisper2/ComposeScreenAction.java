/*
 * Stores the arguments of one showVideoOverlay call and replays that call when invoked with a
 * Composer and a changed value, which is the shape Compose uses to restart a composable with its
 * captured arguments. The constructor fills the fields, and invoke() forwards every stored value
 * in constructor order together with the composer.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.media6.MediaCache2;
import app.ui4.PlayerController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenAction implements Function2 {
    public final ViewerState owner;
    public final long ttl;
    public final Function1 onStart;
    public final MediaCache2 player;
    public final PlayerController controller;
    public final Function0 onStop;
    public final Function0 onPause;
    public final Function1 onSeek;
    public final Function0 onEnd;
    public final Function1 onError;
    public final Function1 onMute;
    public final Function1 onVolume;
    public final Function1 onLoad;
    public final Function1 onRetry;
    public final Function1 onClose;
    public final ComposableLambda trackers;
    
    public ComposeScreenAction(final ViewerState owner, final long ttl, final Function1 onStart, final MediaCache2 player, final PlayerController controller, final Function0 onStop, final Function0 onPause, final Function1 onSeek, final Function0 onEnd, final Function1 onError, final Function1 onMute, final Function1 onVolume, final Function1 onLoad, final Function1 onRetry, final Function1 onClose, final ComposableLambda trackers, final int changed) {
        this.owner = owner;
        this.ttl = ttl;
        this.onStart = onStart;
        this.player = player;
        this.controller = controller;
        this.onStop = onStop;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onEnd = onEnd;
        this.onError = onError;
        this.onMute = onMute;
        this.onVolume = onVolume;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.trackers = trackers;
    }

    /**
     * The second argument is cast to Integer, which throws ClassCastException for anything else.
     * The flags passed on come from updateChangedFlags(1) alone, whatever value arrived.
     */
    @Override
    public final Object invoke(final Object o, final Object changed) {
        final Composer composer = (Composer) o;
        ((Integer) changed).getClass();
        final int i = RecomposeScopeImplKt.updateChangedFlags(1);
        WhisperComposables.showVideoOverlay(this.owner, this.ttl, this.onStart, this.player, this.controller, this.onStop, this.onPause, this.onSeek, this.onEnd, this.onError, this.onMute, this.onVolume, this.onLoad, this.onRetry, this.onClose, this.trackers, composer, i);
        return Unit.INSTANCE;
    }
}
