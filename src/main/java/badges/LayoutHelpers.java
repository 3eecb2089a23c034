package badges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.chat2.CountBadgeContent;
import app.dispatch4.Material;
import app.layout.Modifiers;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;

/** Badges drawn over lists. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /**
     * An unread count: a round surface in the palette's brand colour, at least 20 tall and wide,
     * whose content is the count (CountBadgeContent kind 0, 99+ above 99). Its restart is
     * CountBadgeContent kind 1.
     */
    public static final void countBadge(int count, Composer composer, int changed) {
        composer.startRestartGroup(-1407711302);
        int dirty = changed | (composer.changed(count) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier size = Modifiers.widthIn(20, 0.0F, 2, Modifiers.heightIn(20, 0.0F, 2, Modifier.Companion));
            Material.Surface(size, Modifiers.CIRCLE, palette.brand, palette.onBrand, null,
                    ComposableLambdaKt.rememberComposableLambda(-1045120351, true, new CountBadgeContent(count), composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CountBadgeContent(count, 1));
        }
    }
}
