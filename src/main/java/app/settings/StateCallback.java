package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback over one state that a background job runs when it is done; kind picks what it does.
 * Kind 2: clears the state (a dialog's pending item), which closes the dialog it drives.
 */
public final class StateCallback implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback kind " + kind + " has no body");
        }
    }
}
