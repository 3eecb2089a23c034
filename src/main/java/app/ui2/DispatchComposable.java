package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call3.CallCallbacks;
import app.call3.CallScreenKt2;
import app.call2.CallUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the call header (its restart, on CallUiState); both booleans are forwarded in the same
 * order. Kind 0 (a group member's row), which nothing in the program builds, is gone.
 */
public final class DispatchComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flagA;
    public final boolean flagB;
    public final Object second;

    public DispatchComposable(Object first, boolean b1, boolean b2, Object second, int i, int i2) {
        kind = i2;
        this.first = first;
        flagA = b1;
        flagB = b2;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            default:
                CallUiState callState = (CallUiState) first;
                CallCallbacks callCallbacks = (CallCallbacks) second;
                ((Integer) changed).intValue();
                // Same here: the last argument is a constant rather than anything captured.
                CallScreenKt2.CallHeader(callState, flagA, flagB, callCallbacks, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
