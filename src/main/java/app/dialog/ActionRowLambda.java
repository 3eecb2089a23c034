/*
 * Re-runs AuthScreens.AppButton with the arguments captured when the object was built. invoke
 * casts its first argument to the composer and ignores the second. It sets bit 0 in the stored
 * change flags, passes them through RecomposeScopeImplKt.updateChangedFlags, and forwards the
 * stored defaults mask unchanged. All fields are final and assigned once, so every call repeats
 * the original label, icon, modifier, variant, size, the three booleans and the vector.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {
    public final String label;
    public final Function0 icon;
    public final Modifier modifier;
    public final ButtonVariant onClick;
    public final ButtonSize contentPadding;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final ImageVector colors;
    public final int $changed;
    public final int $default;

    public ActionRowLambda(String label, Function0 icon, Modifier modifier,
                           ButtonVariant onClick, ButtonSize contentPadding,
                           boolean enabled, boolean selected, boolean loading,
                           ImageVector colors, int changed, int defaults) {
        this.label = label;
        this.icon = icon;
        this.modifier = modifier;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.colors = colors;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer c = (Composer) composer;
        // Bit 0 is forced on whatever the stored value is; for example, stored flags 6 become 7
        // before updateChangedFlags sees them.
        int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        AuthScreens.AppButton(label, icon, modifier, onClick, contentPadding, enabled, selected, loading, colors, c, flags, $default);
        return Unit.INSTANCE;
    }
}
