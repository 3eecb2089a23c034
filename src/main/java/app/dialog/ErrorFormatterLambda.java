/*
 * Holds every argument of one DialogContent call so that its recompose scope can rerun the dialog
 * frame. The constructor sets each field once, and invoke only reads them back.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DialogsKt.DialogContent: reruns it with the same arguments and change flags. */
public final class ErrorFormatterLambda implements Function2 {
    public final Function0 onDismiss;
    public final float dimAmount;
    public final boolean bottomSheet;
    public final Alignment alignment;
    public final Modifier modifier;
    /**
     * The dialog body goes back unchanged, so it is drawn again inside the same scrim and
     * alignment.
     */
    public final ComposableLambda content;
    public final int changed;

    public ErrorFormatterLambda(Function0 onDismiss, float dimAmount, boolean bottomSheet, Alignment alignment, Modifier modifier, ComposableLambda content, int changed) {
        this.onDismiss = onDismiss;
        this.dimAmount = dimAmount;
        this.bottomSheet = bottomSheet;
        this.alignment = alignment;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into the saved flags forces this rerun, even when no argument compares as
        // changed.
        DialogsKt.DialogContent(onDismiss, dimAmount, bottomSheet, alignment, modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Function2 must return an object, so Unit stands for the rerun's lack of a result.
        return Unit.INSTANCE;
    }
}
