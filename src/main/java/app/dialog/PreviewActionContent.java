/*
 * Restart callback that re-invokes one of two AuthScreens composables with the captured text,
 * modifier and flags: variant 0 calls HelperText, and any other value calls showLabel. The second
 * invoke argument is ignored.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewActionContent implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final int changed;

    public PreviewActionContent(String text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int which = this.variant;
        Composer composer = (Composer) obj;
        switch (which) {
            case 0:
                // Bit 1 is set on the captured flags before updateChangedFlags converts them for
                // the re-run.
                AuthScreens.HelperText(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                AuthScreens.showLabel(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
