/*
 * Recomposition callback that calls AttachmentPanelKt.AttachButton again with the two captured
 * flags, callback and modifier, passing along the composer it receives.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final boolean $enabled;
    public final boolean $listState;
    public final Function0 $state;
    public final Modifier $modifier;
    public final int $changed;

    public ComposeCallWrapper(boolean z, boolean z2, Function0 function0, Modifier modifier, int i) {
        this.$enabled = z;
        this.$listState = z2;
        this.$state = function0;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the captured changed bits before updateChangedFlags. The integer argument is
        // only null-checked by getClass and otherwise ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AttachmentPanelKt.AttachButton(this.$enabled, this.$listState, this.$state, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
