/*
 * A two-argument function that, given a Composer and an Integer, calls CallScreen again with the
 * captured view model, change flags and defaults. All five branches, default included, make the
 * same call, so the result does not depend on kind.
 */
package app.call3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallScreenLambda implements Function2 {
    public final int kind;
    public final UiStateViewModel viewModel;
    public final int changed;
    public final int defaults;

    /**
     * Argument order differs from field order: the second argument is the changed flags, the third
     * the defaults, and the last the kind.
     */
    public CallScreenLambda(UiStateViewModel viewModel, int i, int i2, int i3) {
        this.kind = i3;
        this.viewModel = viewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Unboxing the Integer only rejects null; its value is not used, and the
                // recomposition flags come from the captured changed value ORed with 1.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CallScreenKt.CallScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CallScreenKt.CallScreen(this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                CallScreenKt.CallScreen(this.viewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CallScreenKt.CallScreen(this.viewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                CallScreenKt.CallScreen(this.viewModel, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
