/*
 * Function2 that, when invoked with a Composer, calls ch.n_2.j with the captured message and
 * modifier and returns Unit. The label is stored, but every branch makes the same call.
 */
package app.chat.gallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.story.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GalleryActionFunction implements Function2 {
    public final int $label;
    public final Message $m;
    public final Modifier $modifier;

    public GalleryActionFunction(Message m, Modifier modifier, int changed, int label) {
        this.$label = label;
        this.$m = m;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The label only picks a switch branch, and all three branches are identical, so it never
        // changes the result.
        int label = this.$label;
        Composer composer = (Composer) object;
        switch (label) {
            case 0:
                {
                    // The flags are updateChangedFlags(1) on every call, so no changed flags from
                    // the original call are carried over.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ch.n_2.j(this.$m, this.$modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ch.n_2.j(this.$m, this.$modifier, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ch.n_2.j(this.$m, this.$modifier, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
