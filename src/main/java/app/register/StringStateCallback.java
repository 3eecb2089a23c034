/*
 * Callback that, when invoked, asks the ForgotViewModel to request a reset with the text currently
 * held in the given state. The value is read at call time, not when the callback is constructed.
 */
package app.register;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringStateCallback implements Function0 {
    public final int variant;
    public final ForgotViewModel viewModel;
    public final MutableState textState;

    public StringStateCallback(ForgotViewModel forgotViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = forgotViewModel;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every variant value behaves identically.
        switch (this.variant) {
            case 0:
                // The state's value is cast to String, so the state must hold a String.
                this.viewModel.requestReset((String) this.textState.getValue());
                return Unit.INSTANCE;
            default:
                this.viewModel.requestReset((String) this.textState.getValue());
                return Unit.INSTANCE;
        }
    }
}
