package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of UiComponents.actionButton: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 */
public final class ActionButtonRecompose implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ImageVector icon;
    public final int changed;
    public final int defaults;

    public ActionButtonRecompose(String label, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.actionButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, modifier, label, icon, (Composer) composer, onClick, enabled);
        return Unit.INSTANCE;
    }
}
