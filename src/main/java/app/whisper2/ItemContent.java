/*
 * Calls WhisperComposables.ItemCard again with the whisper, time reference, label, callbacks and
 * media cache captured at construction, using the Composer passed as the first argument. The
 * second argument is ignored, and the changed mask is derived from the constant 1.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media6.MediaCache2;
import app.whisper.Whisper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    public final Whisper whisper;
    /**
     * Captured once, so every re-run uses this same reference time rather than reading a clock.
     */
    public final long now;
    public final String label;
    public final WhisperCallbacks accountStore;
    public final MediaCache2 mediaCache;

    public ItemContent(Whisper whisper, long now, String label, WhisperCallbacks accountStore, MediaCache2 mediaCache,
            int changed) {
        this.whisper = whisper;
        this.now = now;
        this.label = label;
        this.accountStore = accountStore;
        this.mediaCache = mediaCache;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        WhisperComposables.ItemCard(whisper, now, label, accountStore, mediaCache, composer, flags);
        return Unit.INSTANCE;
    }
}
