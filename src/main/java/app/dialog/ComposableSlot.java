/*
 * Recomposes one of two text composables from captured arguments, picked by kind. It acts as a
 * restart lambda: the composer calls invoke with itself and an ignored changed int. The stored
 * text, colors, style, extent and mask values are passed on positionally, and the stored flags are
 * passed with bit 0 forced on.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    public final int kind;
    public final String text;
    public final TextStyle colors;
    public final long style;
    public final Modifier extent;
    public final int flags;
    public final int mask;

    public ComposableSlot(String str, TextStyle textStyle, long j, Modifier modifier, int i, int i3, int i4) {
        this.kind = i4;
        this.text = str;
        this.colors = textStyle;
        this.style = j;
        this.extent = modifier;
        this.flags = i;
        this.mask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 goes to drawLabel. Every other value, not only 1, falls to drawTextDefault, so no
        // kind throws.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags receives flags with bit 0 set. The captured flags are reused
                // across restarts rather than read from the ignored second argument.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                com.ixsator.hams.ui.common.TextComposables.drawLabel(this.text, this.colors, this.style, this.extent, composer, i, this.mask);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                com.ixsator.hams.ui.common.TextComposables.drawTextDefault(this.text, this.colors, this.style, this.extent, composer2, i2, this.mask);
                break;
        }
        return Unit.INSTANCE;
    }
}
