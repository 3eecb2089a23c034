/*
 * Reruns the dialog host with the change flags of its last call when a value it read changes; a
 * composable's recompose scope is updated with this block.
 */
package app.root;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dialog.DialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the root's composables; kind 12: DialogsKt.DialogHost with the same change flags. */
public final class RestartLambda implements Function2 {
    /**
     * The change flags the host was last called with, passed on with the lowest bit set.
     */
    public final int changed;
    public final int kind;

    public RestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        DialogsKt.DialogHost(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
