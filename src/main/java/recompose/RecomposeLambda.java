/*
 * Compose calls this function with a composer and a flags value to rerun
 * WallpaperComposables.WallpaperPreview. It passes again the wallpaper and modifier captured at
 * construction, with the stored changed flags ORed with 1 and passed through updateChangedFlags.
 */
package recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.chat2.Wallpaper;
import app.chat2.WallpaperComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda of WallpaperComposables.WallpaperPreview (kind 7): the same wallpaper and
 * modifier, the caller's changed flags with bit 0 set.
 */
public final class RecomposeLambda implements Function2 {
    public final Wallpaper wallpaper;
    public final Modifier modifier;
    public final int changed;
    /**
     * Kept, but invoke does not read kind.
     */
    public final int kind;

    public RecomposeLambda(Wallpaper wallpaper, Modifier modifier, int changed, int kind) {
        this.wallpaper = wallpaper;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming flags value is unboxed and then ignored. For a stored changed of 6, the
        // call receives updateChangedFlags(7).
        WallpaperComposables.WallpaperPreview(wallpaper, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
