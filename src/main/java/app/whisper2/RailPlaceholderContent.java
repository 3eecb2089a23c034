package app.whisper2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.theme.HamsPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The whispers rail's items while it loads; kind picks the item.
 * Kind 1: a placeholder rail item (a blank circle and name bar, ComposeItems kind 1).
 */
public final class RailPlaceholderContent implements Function4 {
    public final int kind;
    public final HamsPalette palette;

    public RailPlaceholderContent(int kind, HamsPalette palette) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        switch (kind) {
            case 1:
                if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                    WhisperComposables.ActionBar(ComposableLambdaKt.rememberComposableLambda(-1480146123, true, new ComposeItems(1, palette), composer, 0), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RailPlaceholderContent kind " + kind + " has no body");
        }
    }
}
