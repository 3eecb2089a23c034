package app.whisper2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.theme.HamsPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One placeholder item of the whispers rail while it loads (LazyRowContent shows four): the rail's
 * item box (ActionBar) around the grey circle and bar of ComposeItems kind 1. kind 1 is the only
 * kind the rail builds.
 */
public final class RailPlaceholderContent implements Function4 {
    public final int kind;
    public final HamsPalette palette;

    public RailPlaceholderContent(int kind, HamsPalette palette) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        LazyItemScope lazyItemScope = (LazyItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        if ((changed & 0x6) == 0) {
            changed |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
            WhisperComposables.ActionBar(ComposableLambdaKt.rememberComposableLambda(1263066446, true, new ComposeItems(this.kind, this.palette), composer, 0), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
