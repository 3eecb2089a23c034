/*
 * Calls onSubmit with the value the state holds at the moment of invocation, not a value captured
 * at construction. Both kinds take the same path, so kind does not change the outcome.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

// Passes the current value of the state to the callback.
public final class SubmitAction implements Function0 {
    public final int kind;

    public final MutableState valueState;

    public final Function1 onSubmit;

    public SubmitAction(int kind, MutableState valueState, Function1 onSubmit) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            onSubmit.invoke(valueState.getValue());
            break;
        default:
            onSubmit.invoke(valueState.getValue());
            break;
        }
        return Unit.INSTANCE;
    }
}
