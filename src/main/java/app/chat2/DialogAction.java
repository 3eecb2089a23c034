/*
 * Recomposition callback for a clickable card. It holds an onClick, a modifier, enabled and
 * highlighted flags and a composable content lambda, and re-invokes DialogsKt.ClickableCard with
 * them and the Composer it is given. Two constructors fill the same fields; variant records which
 * one ran and decides how invoke reads the shared slots.
 */
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.dialog.DialogsKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogAction implements Function2 {
    public final int variant;
    /**
     * Shared slot: an ImageVector when variant is 0 and a Modifier when variant is 1.
     * labelOrContent likewise holds a String or a ComposableLambda.
     */
    public final Object iconOrModifier;
    public final Object labelOrContent;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public DialogAction(ImageVector icon, String label, boolean enabled, boolean highlighted, Function0 onClick,
            int changed, int defaults) {
        variant = 0;
        this.iconOrModifier = icon;
        this.labelOrContent = label;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (variant) {
            case 0:
                throw new IllegalStateException("variant 0 is built by nothing");
            default:
                {
                    Modifier modifier = (Modifier) this.iconOrModifier;
                    ComposableLambda content = (ComposableLambda) this.labelOrContent;
                    Composer currentComposer = (Composer) composer;
                    ((Integer) changedFlags).getClass();
                    // Bit 0 is set on the captured changed flags before they are normalised, and
                    // defaults passes through untouched.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DialogsKt.ClickableCard(onClick, modifier, enabled, highlighted, content, currentComposer, flags,
                            defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public DialogAction(Function0 onClick, Modifier modifier, boolean enabled, boolean highlighted, ComposableLambda content,
            int changed, int defaults) {
        variant = 1;
        this.onClick = onClick;
        this.iconOrModifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.labelOrContent = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
