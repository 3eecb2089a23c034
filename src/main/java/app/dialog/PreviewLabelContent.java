/*
 * Restart callback shared by two composables. One constructor stores a composable lambda and
 * re-runs AuthScreens.SettingsSection; the other stores an icon and re-runs
 * AppUtils.NameInitialBadge. The content field holds either value, and invoke casts it according
 * to variant.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.auth.ui.AuthScreens;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * variant records which constructor ran: 0 holds a composable lambda for SettingsSection, and 1 holds an
 * icon for NameInitialBadge.
 */
public final class PreviewLabelContent implements Function2 {
    public final int variant;
    /**
     * Holds either a ComposableLambda or an ImageVector, cast in invoke according to variant.
     */
    public final Object content;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    /**
     * size is passed as a float to SettingsSection but truncated to int for NameInitialBadge, so
     * 12.7 becomes 12.
     */
    public final float size;
    public final int changed;
    public final int defaults;

    public PreviewLabelContent(String title, String subtitle, float size, Modifier modifier, ImageVector icon, int changed, int defaults) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.modifier = modifier;
        this.content = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                Composer composer = (Composer) obj;
                // SettingsSection takes the modifier first, matching the constructor that sets
                // variant 0.
                AuthScreens.SettingsSection(this.modifier, this.title, this.subtitle, this.size, (kotlin.jvm.functions.Function2) lambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                ImageVector icon = (ImageVector) this.content;
                Composer composer = (Composer) obj;
                AppUtils.NameInitialBadge(this.title, this.subtitle, (int) this.size, this.modifier, icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor sets variant 0; modifier comes first here, unlike in the icon constructor.
     */
    public PreviewLabelContent(Modifier modifier, String title, String subtitle, float size, androidx.compose.runtime.internal.ComposableLambda lambda, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.content = lambda;
        this.changed = changed;
        this.defaults = defaults;
    }
}
