package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of UiComponents.wordmark: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 */
public final class WordmarkRecompose implements Function2 {
    public final float height;
    public final float glow;
    public final int changed;
    public final Modifier modifier;

    public WordmarkRecompose(float height, float glow, int changed, Modifier modifier) {
        this.height = height;
        this.glow = glow;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.wordmark(height, glow, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
