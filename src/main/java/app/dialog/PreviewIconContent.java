/*
 * Restart callback that re-runs AuthScreens.IconLabelButton with every argument captured at
 * construction, so recomposing that scope repeats the original call.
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

public final class PreviewIconContent implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long iconTint;
    public final float iconSize;
    public final float spacing;
    public final long textColor;
    public final boolean enabled;
    public final float textSize;
    public final int changed;
    /**
     * Bit mask of the arguments the original caller omitted.
     */
    public final int defaults;

    public PreviewIconContent(ImageVector icon, String label, Function0 onClick, Modifier modifier, long iconTint, float iconSize, float spacing, long textColor, boolean enabled, float textSize, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.iconTint = iconTint;
        this.iconSize = iconSize;
        this.spacing = spacing;
        this.textColor = textColor;
        this.enabled = enabled;
        this.textSize = textSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument of invoke is not used.
        Composer composer = (Composer) obj;
        // Bit 1 is set on the captured changed flags before they pass through updateChangedFlags;
        // defaults is passed unchanged so omitted arguments keep their defaults.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthScreens.IconLabelButton(this.icon, this.label, this.onClick, this.modifier, this.iconTint, this.iconSize, this.spacing, this.textColor, this.enabled, this.textSize, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
