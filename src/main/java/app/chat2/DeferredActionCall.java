/*
 * Keeps the arguments of one ChatComponents.ChatIconLabel call so it can be replayed when invoked
 * with a Composer. The untyped invoke casts the Composer and the boxed int, and returns Unit.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DeferredActionCall implements Function2 {
    public final boolean active;
    public final long border;
    public final ImageVector icon;
    public final Function0<Unit> onClick;
    public final int padding;
    public final String subtitle;
    public final String weight;

    /**
     * Constructor order differs from the field names: the first string goes to weight, the long to
     * border, the trailing string to subtitle and the int to padding.
     */
    public DeferredActionCall(String str, ImageVector iconVar, long j, boolean z, Function0<Unit> function0Var, String str2, int i) {
        this.weight = str;
        this.icon = iconVar;
        this.border = j;
        this.active = z;
        this.onClick = function0Var;
        this.subtitle = str2;
        this.padding = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The stored padding int has its low bit set and goes through updateChangedFlags before
        // reaching ChatIconLabel, so each replay passes the same flags.
        ChatComponents.ChatIconLabel(this.weight, this.icon, this.border, this.active, this.onClick, this.subtitle, $composer, RecomposeScopeImplKt.updateChangedFlags(this.padding | 1));
    }
}
