/*
 * Holds every argument of one PanelComposables.iconLabelButton call so that the same button can be
 * composed again later with a fresh Composer. Compose calls invoke with the Composer as its first
 * argument. The second argument is ignored, and invoke always returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls PanelComposables.iconLabelButton again with the arguments captured at construction.
 */
public final class ActionButtonContent implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean accent;
    public final boolean active;
    public final float size;
    public final float iconSize;
    public final long tint;
    /**
     * Change flags from the original call. invoke adjusts them before reuse instead of passing
     * them on as they are.
     */
    public final int changed;
    /**
     * Default-argument mask from the original call, passed through unchanged so the rerun fills in
     * the same defaults.
     */
    public final int defaults;

    public ActionButtonContent(ImageVector icon, String string, Function0 onClick, Modifier modifier, boolean accent, boolean active, float size, float iconSize, long tint, int changed, int defaults) {
        this.icon = icon;
        this.label = string;
        this.onClick = onClick;
        this.modifier = modifier;
        this.accent = accent;
        this.active = active;
        this.size = size;
        this.iconSize = iconSize;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the stored flags and then runs them through updateChangedFlags,
        // so the rerun gets flags derived from the first call rather than the raw stored value.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PanelComposables.iconLabelButton(this.icon, this.label, this.onClick, this.modifier, this.accent, this.active, this.size, this.iconSize, this.tint, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
