/*
 * Stores a Modifier and an int and, when invoked with a Composer, draws one of two things. The
 * constructor that takes the int first draws UiComponents.stepIndicator, and the two-argument
 * constructor draws an empty BoxKt.Box. The constructor taking a Modifier and two ints leads to an
 * IllegalStateException when invoked.
 */
package app.register;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupIconComposable implements Function2 {
    public final int switchIndex;
    public final int iconRes;
    public final Modifier modifier;

    public SetupIconComposable(int iconRes, Modifier modifier, int flags) {
        this.switchIndex = 0;
        this.iconRes = iconRes;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This kind takes no caller flags and always passes the constant 433 through
                // updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(433);
                UiComponents.stepIndicator(this.iconRes, changed, this.modifier, composer);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // In this kind the int stored as iconRes serves as Box's changed flags, with bit 1
                // forced on.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 1);
                BoxKt.Box(this.modifier, composer2, changed2);
                break;
            default:
                throw new IllegalStateException("kind 2 is built by nothing");
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets index 2, for which invoke throws instead of drawing.
     */
    public SetupIconComposable(Modifier modifier, int flags, int iconRes) {
        this.switchIndex = 2;
        this.modifier = modifier;
        this.iconRes = iconRes;
    }

    public SetupIconComposable(Modifier modifier, int iconRes) {
        this.switchIndex = 1;
        this.modifier = modifier;
        this.iconRes = iconRes;
    }
}
