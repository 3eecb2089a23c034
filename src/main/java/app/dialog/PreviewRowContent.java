/*
 * Restart callback that re-runs AuthScreens.SettingsRow with every captured value. These include
 * strings, an icon, two composable slots, a badge state, options, a click handler and the changed
 * and defaults masks.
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

public final class PreviewRowContent implements Function2 {
    public final String value;
    public final Modifier modifier;
    public final String label;
    public final ImageVector icon;
    public final Function2 trailingContent;
    public final BadgeState badgeState;
    public final Function2 supportingContent;
    public final boolean enabled;
    public final boolean isError;
    /**
     * options is kept as an Object and passed to SettingsRow untouched.
     */
    public final Object options;
    public final String hint;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public PreviewRowContent(String value, Modifier modifier, String label, ImageVector icon, Function2 trailingContent, BadgeState badgeState, Function2 supportingContent, boolean enabled, boolean isError, Object options, String hint, Function0 onClick, int changed, int defaults) {
        this.value = value;
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.trailingContent = trailingContent;
        this.badgeState = badgeState;
        this.supportingContent = supportingContent;
        this.enabled = enabled;
        this.isError = isError;
        this.options = options;
        this.hint = hint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is set on the saved changed flags before updateChangedFlags. The second invoke
        // argument is ignored, and defaults is passed as captured so omitted arguments still take
        // their defaults.
        AuthScreens.SettingsRow(this.value, this.modifier, this.label, this.icon, this.trailingContent, this.badgeState, this.supportingContent, this.enabled, this.isError, this.options, this.hint, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
