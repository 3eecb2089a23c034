/*
 * Restart callback that re-runs AuthScreens.AttachmentCaption with the captured text, modifier,
 * highlight flag and masks.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSpacedContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public PreviewSpacedContent(String text, Modifier modifier, boolean highlighted, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is added to changed before updateChangedFlags; the second invoke argument is
        // unused.
        AuthScreens.AttachmentCaption(this.text, this.modifier, this.highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
