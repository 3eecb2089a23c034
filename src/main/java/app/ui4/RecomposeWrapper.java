/*
 * Restart callback that re-runs animatedDialog with every argument captured from the original call
 * when Compose recomposes that scope.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
    public final boolean isLoading;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda theme;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeWrapper(boolean isLoading, String title, String subtitle, Function0 defaultFnLook, Modifier modifier, boolean enabled, ComposableLambda themeContent, int changedFlags, int defaultFlags) {
        this.isLoading = isLoading;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = defaultFnLook;
        this.modifier = modifier;
        this.enabled = enabled;
        this.theme = themeContent;
        // Flags from the original call; bit 1 is OR-ed in before updateChangedFlags on each
        // re-run.
        this.changedFlags = changedFlags;
        // Passed through unchanged as the last argument of animatedDialog.
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // Only the captured flags are sent on; the changed value supplied by the runtime is read
        // and ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PanelComposables.animatedDialog(this.isLoading, this.title, this.subtitle, this.onClick, this.modifier, this.enabled, this.theme, composer2, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
