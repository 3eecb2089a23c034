/*
 * Keeps the arguments of one ChatComponents.StatusText call (two strings, a long, a boolean and
 * two ints) so it can be replayed with a Composer.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedActionCall implements Function2 {
    public final int kind;
    public final boolean active;
    public final int base;
    public final long border;
    public final int outline;
    public final String padding;
    public final String weight;

    /**
     * The last int selects the kind; base and outline come from the two ints before it.
     */
    public TimedActionCall(String str, long j, String str2, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.weight = str;
        this.border = j;
        this.padding = str2;
        this.active = z;
        this.base = i;
        this.outline = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            invoke((Composer) obj, ((Integer) obj2).intValue());
            return Unit.INSTANCE;
        }
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        switch (this.kind) {
            case 0:
                // Both kinds make the same call: base with its low bit set goes through
                // updateChangedFlags, and outline is passed unchanged after it.
                ChatComponents.StatusText(this.weight, this.border, this.padding, this.active, $composer, RecomposeScopeImplKt.updateChangedFlags(this.base | 1), this.outline);
                return;
            default:
                ChatComponents.StatusText(this.weight, this.border, this.padding, this.active, $composer, RecomposeScopeImplKt.updateChangedFlags(this.base | 1), this.outline);
                return;
        }
    }
}
