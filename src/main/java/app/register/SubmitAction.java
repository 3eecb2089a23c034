/*
 * Submit handler for the sign-in form: when it is enabled and the form is not busy, it passes both
 * field values to the supplied action, empties the password field and clears focus.
 */
package app.register;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in's submit: the handle (input) and the password (output) go to the login action, then
 * the password field is emptied and the focus cleared.
 */
public final class SubmitAction implements Function0 {
    public final boolean enabled;
    public final Function2 action;
    public final FocusManager controller;
    public final MutableState input;
    public final MutableState output;
    public final LoginUi state;

    public SubmitAction(boolean canSend, LoginUi uploadState, Function2 action, FocusManager controller, MutableState input, MutableState output) {
        this.enabled = canSend;
        this.state = uploadState;
        this.action = action;
        this.controller = controller;
        this.input = input;
        this.output = output;
    }

    @Override
    public final Object invoke() {
        // enabled is fixed when the handler is built, while busy is read from the captured LoginUi
        // at call time. If either check blocks, nothing happens and Unit is still returned.
        if (this.enabled && !this.state.busy) {
            MutableState mutableState = this.input;
            String str = (String) mutableState.getValue();
            MutableState mutableState2 = this.output;
            // Both values are read before the password is emptied, so the action gets what was
            // typed. The handle field is left as it is.
            this.action.invoke(str, (String) mutableState2.getValue());
            mutableState2.setValue("");
            // Passing false means focus is cleared without forcing it.
            this.controller.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
