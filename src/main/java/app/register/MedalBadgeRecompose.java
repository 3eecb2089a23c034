package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of UiComponents.medalBadge: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 */
public final class MedalBadgeRecompose implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final boolean sparkle;
    public final boolean pulse;
    public final int changed;
    public final int defaults;

    public MedalBadgeRecompose(float size, Modifier modifier, boolean sparkle, boolean pulse, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.sparkle = sparkle;
        this.pulse = pulse;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.medalBadge(size, modifier, sparkle, pulse, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
