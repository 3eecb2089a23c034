package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart of UiComponents.nightBackground: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 * variant is the number the call site hands on; this restart has no other form.
 */
public final class NightBackgroundRecompose implements Function2 {
    public final Modifier modifier;
    public final boolean dimmed;
    public final Function3 content;
    public final int changed;
    public final int variant;

    public NightBackgroundRecompose(Modifier modifier, boolean dimmed, Function3 content, int changed, int variant) {
        this.modifier = modifier;
        this.dimmed = dimmed;
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.nightBackground(modifier, dimmed, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
