/*
 * Adapts linksEffect to Compose's two-argument lambda shape. invoke takes the Composer from the
 * first argument and unboxes the second only to check it, throwing NullPointerException on null.
 * It then calls linksEffect with store and the changed value that updateChangedFlags(1) returns,
 * and returns Unit.
 */
package app.register;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.model.SessionFlows;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.util4.AppUtilsKt;

/**
 * Both cases render linksEffect for the same store with the same constant, so caseIndex does
 * not change the output.
 */
public final class ActionLambda implements Function2 {

    public final int caseIndex;
    public final SessionFlows store;

    /**
     * The middle int is not stored. Only store and caseIndex are kept.
     */
    public ActionLambda(SessionFlows store, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.store = store;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (this.caseIndex) {
            case 0:
                {
                    // The incoming flags are not forwarded. Each call gets the fixed value from
                    // updateChangedFlags(1) instead.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AppUtilsKt.linksEffect(this.store, composer, changed);
                    break;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AppUtilsKt.linksEffect(this.store, composer, changed);
                    break;
                }
        }
        // Function2 must return an Object, so the Kotlin Unit singleton stands in for "no result".
        return Unit.INSTANCE;
    }
}
