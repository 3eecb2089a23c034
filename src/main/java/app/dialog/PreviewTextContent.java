/*
 * Restart callback that re-runs AuthScreens.TextField with the captured value, change callback,
 * label, modifier, line and IME settings, action callback and masks, so recomposing the scope
 * repeats the original call.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewTextContent implements Function2 {
    public final String value;
    /**
     * This class only stores the change callback and forwards it to TextField.
     */
    public final Function1 onValueChange;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean singleLine;
    public final int maxLines;
    public final String hint;
    public final boolean isError;
    public final int imeAction;
    public final Function0 onAction;
    public final int changed;
    public final int defaults;

    public PreviewTextContent(String value, Function1 onValueChange, String label, Modifier modifier, boolean enabled, boolean singleLine, int maxLines, String hint, boolean isError, int imeAction, Function0 onAction, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.hint = hint;
        this.isError = isError;
        this.imeAction = imeAction;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is set on changed and mapped through updateChangedFlags. defaults passes through
        // unchanged, and the second invoke argument is not read.
        AuthScreens.TextField(this.value, this.onValueChange, this.label, this.modifier, this.enabled, this.singleLine, this.maxLines, this.hint, this.isError, this.imeAction, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
