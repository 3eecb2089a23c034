/*
 * Remembers one MediaItem call: the whisper, its media cache, height limit, player and click
 * callback. Given a Composer, it repeats the call with those same objects and returns Unit.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media6.MediaCache2;
import app.whisper.Whisper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts MediaItem with the arguments it was composed with.
 */
public final class MediaItemRestart implements Function2 {
    public final Whisper whisper;
    public final MediaCache2 cache;
    /**
     * Passed on unchanged; the restart never recomputes the height limit.
     */
    public final float maxHeight;
    public final PlayerHolder player;
    public final Function0 onClick;
    public final int changed;

    public MediaItemRestart(Whisper whisper, MediaCache2 cache, float maxHeight, PlayerHolder player, Function0 onClick, int changed) {
        this.whisper = whisper;
        this.cache = cache;
        this.maxHeight = maxHeight;
        this.player = player;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changed | 1 sets the lowest flag bit before updateChangedFlags; a stored 6, for example,
        // becomes 7.
        WhisperComposables.MediaItem(this.whisper, this.cache, this.maxHeight, this.player, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
