/*
 * Function2 wrappers around CallDetailsScreen for one CallGroup. Variant 0 acts as a restart
 * lambda: it ignores the incoming mask and always passes updateChangedFlags(1). Variant 1 is
 * skippable content that runs the screen only when the composer requires it, passing 0 as the
 * changed mask. The two-argument constructor ignores its int argument and always selects variant
 * 0.
 */
package app.call3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call2.CallGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchHit implements Function2 {
    public final int variant;
    public final CallGroup $group;

    public SearchHit(CallGroup callGroup, int i) {
        this.variant = 0;
        this.$group = callGroup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CallComponentsKt.CallDetailsScreen(this.$group, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute decides from the low changed bits whether the body must run. When
                // it must not, skipToGroupEnd keeps the previously emitted output and the
                // composer's group structure intact.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    CallComponentsKt.CallDetailsScreen(this.$group, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }

    public SearchHit(CallGroup callGroup) {
        this.variant = 1;
        this.$group = callGroup;
    }
}
