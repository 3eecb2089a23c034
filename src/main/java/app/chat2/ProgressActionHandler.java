/*
 * Keeps the arguments of one ChatComposables.MuteRow call (key, value, callback and a Modifier
 * stored as state) so it can be replayed with a Composer.
 */
package app.chat2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressActionHandler implements Function2 {
    public final Function1 callback;
    public final int flags;
    public final String key;
    public final Modifier state;
    public final boolean value;

    /**
     * Only the last int is stored, in flags; the Modifier goes into the field named state.
     */
    public ProgressActionHandler(String str, boolean z, Function1 function1, Modifier modifier, int i, int i2) {
        this.flags = i2;
        this.key = str;
        this.value = z;
        this.callback = function1;
        this.state = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        if (this.flags != 0) {
            invoke((Composer) obj, ((Integer) obj2).intValue());
            return Unit.INSTANCE;
        }
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Whatever flags holds, the same MuteRow call is made, with the fixed value 3121 passed
     * through updateChangedFlags.
     */
    public final void invoke(Composer $composer, int $changed) {
        if (this.flags != 0) {
            ChatComposables.MuteRow(this.key, this.value, this.callback, this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(3121));
        } else {
            ChatComposables.MuteRow(this.key, this.value, this.callback, this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(3121));
        }
    }
}
