/*
 * A Compose restart callback that calls medalBadge again with its captured size, modifier, and
 * earned and unlocking flags.
 */
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MedalBadgeLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $earned;
    public final Modifier $modifier;
    public final float $size;
    public final boolean $unlocking;

    public MedalBadgeLambda(float f, Modifier modifier, boolean z, boolean z2, int i, int i2) {
        this.$size = f;
        this.$modifier = modifier;
        this.$earned = z;
        this.$unlocking = z2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the change flags are forced with bit 1 and updated. $$default is passed as
        // captured, so parameters that were left at their defaults stay defaulted on the rerun.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UiComponents.medalBadge(this.$size, this.$modifier, this.$earned, this.$unlocking, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
