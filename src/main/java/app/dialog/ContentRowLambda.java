/*
 * Restart callback that holds every argument of DialogsKt.DialogContent and calls it again with
 * them when the composer asks for a re-run.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRowLambda implements Function2 {
    public final Function0 $content;
    public final float $spacing;
    public final boolean $enabled;
    public final Alignment $alignment;
    public final Modifier $modifier;
    public final ComposableLambda $shape;
    /**
     * The caller's original flags; invoke adds bit 0 before passing them on.
     */
    public final int $changed;

    public ContentRowLambda(Function0 content, float spacing, boolean enabled, Alignment alignment2, Modifier modifier, ComposableLambda shape, int changed) {
        this.$content = content;
        this.$spacing = spacing;
        this.$enabled = enabled;
        this.$alignment = alignment2;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // updateChangedFlags on $changed | 1 sets bit 0, the force bit the callee receives in its
        // changed value.
        int changed = ComposerUtils.updateChangedFlags(this.$changed | 1);
        DialogsKt.DialogContent(this.$content, this.$spacing, this.$enabled, this.$alignment, this.$modifier, this.$shape, composer, changed);
        return Unit.INSTANCE;
    }
}
