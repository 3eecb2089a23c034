package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media6.MediaCache2;
import app.ui4.PlayerController;
import kotlin.Unit;

/**
 * Holds every argument for WhisperComposables.showVideoOverlay so that n can repeat the call with
 * the same values.
 */
public final class ComposeScreenAction implements qh.e_2 {
    public final ViewerState owner;
    public final long ttl;
    public final qh.c_2 onStart;
    public final MediaCache2 player;
    public final PlayerController controller;
    public final qh.a_2 onStop;
    public final qh.a_2 onPause;
    public final qh.c_2 onSeek;
    public final qh.a_2 onEnd;
    public final qh.c_2 onError;
    public final qh.c_2 onMute;
    public final qh.c_2 onVolume;
    public final qh.c_2 onLoad;
    public final qh.c_2 onRetry;
    public final qh.c_2 onClose;
    public final w2.c_2 trackers;
    
    /**
     * The changed argument is not stored; n always passes o2.b_2.F(1) instead.
     */
    public ComposeScreenAction(final ViewerState owner, final long ttl, final qh.c_2 onStart, final MediaCache2 player, final PlayerController controller, final qh.a_2 onStop, final qh.a_2 onPause, final qh.c_2 onSeek, final qh.a_2 onEnd, final qh.c_2 onError, final qh.c_2 onMute, final qh.c_2 onVolume, final qh.c_2 onLoad, final qh.c_2 onRetry, final qh.c_2 onClose, final w2.c_2 trackers, final int changed) {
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
     * changed must be a non-null Integer, for the same reasons as in ComposeSheetAction. Its value
     * is not used.
     */
    @Override
    public final Object n(final Object o, final Object changed) {
        final Composer composer = (Composer) o;
        ((Integer) changed).getClass();
        final int i = RecomposeScopeImplKt.updateChangedFlags(1);
        WhisperComposables.showVideoOverlay(this.owner, this.ttl, this.onStart, this.player, this.controller, this.onStop, this.onPause, this.onSeek, this.onEnd, this.onError, this.onMute, this.onVolume, this.onLoad, this.onRetry, this.onClose, this.trackers, composer, i);
        return Unit.INSTANCE;
    }
}
