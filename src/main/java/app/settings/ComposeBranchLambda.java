/*
 * Composable callback for one wallpaper choice. invoke casts its first argument to the Composer
 * and, depending on type, draws either SettingsScreenKt.settingsOption or
 * WallpaperComposables.WallpaperTile with the same wallpaper, selected flag and onClick. The
 * second argument is never read.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat2.Wallpaper;
import app.chat2.WallpaperComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBranchLambda implements Function2 {
    public final boolean selected;
    public final int type;
    public final Function0 onClick;
    public final Wallpaper wallpaper;

    /**
     * The fourth argument i is not stored; only type chooses the branch.
     */
    public ComposeBranchLambda(Wallpaper wallpaper, boolean selected, Function0 onClick, int i, int type) {
        this.type = type;
        this.wallpaper = wallpaper;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // Both branches pass RecomposeScopeImplKt.updateChangedFlags(1) as the changed
                // flags rather than a value supplied by the caller.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreenKt.settingsOption(wallpaper, selected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WallpaperComposables.WallpaperTile(wallpaper, selected, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
