package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.register.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of UiComponents.sessionExpiredNotice: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 * variant is the number the call site hands on; this restart has no other form.
 */
public final class IconRowRecompose implements Function2 {
    public final ImageVector icon;
    public final Modifier modifier;
    public final int changed;
    public final int variant;

    public IconRowRecompose(ImageVector icon, Modifier modifier, int changed, int variant) {
        this.icon = icon;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.sessionExpiredNotice(icon, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
