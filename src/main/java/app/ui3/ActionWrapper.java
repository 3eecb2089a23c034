/*
 * Adapts a stored Function0 into another Function0 whose return value depends on variant. Most
 * variants run the action and return Unit. Variant 13 turns the action's numeric result into a
 * Float clamped to 0..1. Variant 14 returns the action's List, or an empty list when it throws
 * SSLPeerUnverifiedException. Any other variant runs the action and returns Boolean.TRUE.
 */
package app.ui3;

import kotlin.Unit;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class ActionWrapper implements Function0 {
    public final int variant;
    public final Function0 action;

    public ActionWrapper(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // qh.Function0
    public final Object invoke() {
        // Variants 0 through 12 behave the same: the action's own result is discarded and Unit is
        // returned, so callers get no value from them.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                // Clamps the value to the range 0..1.
                float fraction = ((Number) this.action.invoke()).floatValue();
                if (fraction < 0.0f) {
                    fraction = 0.0f;
                }
                // Example: an action returning 1.4 gives 1.0, -0.2 was already raised to 0.0
                // above, and 0.5 passes through unchanged.
                return Float.valueOf(fraction > 1.0f ? 1.0f : fraction);
            case 14:
                Function0 function0 = this.action;
                List list;
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException ignored) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 15:
                Function0 function02 = this.action;
                // In this variant a null action is tolerated and still yields Unit; the other
                // variants call the action directly.
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            // Any variant outside 0..15, negatives included, ends up here and reports true after
            // running the action.
            default:
                this.action.invoke();
                return Boolean.TRUE;
        }
    }
}
