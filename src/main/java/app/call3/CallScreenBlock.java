/*
 * A two-argument function that, given a Composer and an Integer, calls CaptionText again with the
 * text, size, change flags and defaults captured at construction.
 */
package app.call3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallScreenBlock implements Function2 {

    public final String text;
    public final float size;
    public final int changed;
    public final int defaults;

    public CallScreenBlock(String str, float f, int i, int i2) {
        this.text = str;
        this.size = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured changed value is ORed with 1 before updateChangedFlags; the Integer
        // argument is only null-checked through getClass and is otherwise unused.
        CallComponentsKt.CaptionText(this.text, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
