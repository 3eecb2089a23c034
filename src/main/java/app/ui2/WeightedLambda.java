package app.ui2;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call2.CallUiState;
import app.call3.CallCallbacks;
import app.call3.CallScreenKt2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Composable lambda with two captured flags; kind selects which captured call runs. Kind 2 is the
// call controls' restart; the member row (0), the tool row (1) and the reply preview bar (3), which
// nothing in the program builds, are gone with their constructors.
public final class WeightedLambda implements Function2 {
    /**
     * first, second and third hold different types for each kind. Each constructor and its case
     * must agree on which slot holds which argument.
     */
    public final int kind;
    public final boolean flag;
    public final boolean secondFlag;
    public final Object first;
    public final Object third;
    public final Object second;

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.kind) {
            case 2: {
                CallUiState callUiState = (CallUiState) this.first;
                String label = (String) this.second;
                CallCallbacks callCallbacks = (CallCallbacks) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                // changed is only unboxed, and the callee always gets F(1).
                CallScreenKt2.CallControls(callUiState, label, this.flag, this.secondFlag, callCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("WeightedLambda has no kind " + this.kind);
        }
    }

    public WeightedLambda(CallUiState callUiState, String label, boolean enabled, boolean highlighted, CallCallbacks callCallbacks, int unused) {
        this.kind = 2;
        this.first = callUiState;
        this.second = label;
        this.flag = enabled;
        this.secondFlag = highlighted;
        this.third = callCallbacks;
    }

}
