/*
 * Handles the setup form's primary action as a no-argument callback. When active, each call moves
 * the step counter forward by one until it reaches 3. After that, a call hides the keyboard, reads
 * the five form states and, if the view model is not busy, updates its state flow and launches
 * ActionContinuation in the view model's scope. When not active, every call does nothing and
 * returns Unit.
 */
package app.register;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.auth.ui.AuthScreens;

import app.ui4.ActionContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetupSubmitAction implements Function0 {
    public final boolean active;
    public final SoftwareKeyboardController cancelable;
    public final CodeEntryViewModel viewModel;
    /**
     * The current step, read and advanced here through AuthScreens.advanceStep.
     */
    public final MutableIntState retryCounter;
    public final MutableState retryState;
    public final MutableState nameState;
    public final MutableState handleState;
    public final MutableState passwordState;
    public final MutableState needsPasswordState;
    public final MutableState mailState;

    /**
     * The keyboard controller may be null. The form states are read only at submission.
     */
    public SetupSubmitAction(boolean active, SoftwareKeyboardController keyboardController, CodeEntryViewModel codeEntryViewModel, MutableIntState counter, MutableState stepState, MutableState nameState, MutableState handleState, MutableState passwordState, MutableState needsPasswordState, MutableState mailState) {
        this.active = active;
        this.cancelable = keyboardController;
        this.viewModel = codeEntryViewModel;
        this.retryCounter = counter;
        this.retryState = stepState;
        this.nameState = nameState;
        this.handleState = handleState;
        this.passwordState = passwordState;
        this.needsPasswordState = needsPasswordState;
        this.mailState = mailState;
    }

    @Override
    public final Object invoke() {
        if (this.active) {
            // Advances the step counter until it reaches 3, then submits the form.
            MutableIntState counter = this.retryCounter;
            if (counter.getIntValue() < 3) {
                // For example, at step 2 a call advances to 3, and the next call finds 3 and
                // submits instead.
                int nextStep = counter.getIntValue() + 1;
                AuthScreens.advanceStep(counter, this.retryState, nextStep);
            } else {
                SoftwareKeyboardController keyboardController = this.cancelable;
                // A null controller simply skips hiding.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                String name = (String) this.nameState.getValue();
                String handle = (String) this.handleState.getValue();
                String password = (String) this.passwordState.getValue();
                boolean needsPassword = ((Boolean) this.needsPasswordState.getValue()).booleanValue();
                String mail = (String) this.mailState.getValue();
                // name, handle and password must be non-null, or this throws before any state
                // changes.
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(handle, "handle");
                Intrinsics.checkNotNullParameter(password, "password");
                CodeEntryViewModel codeEntryViewModel = this.viewModel;
                MutableStateFlow stateFlow = codeEntryViewModel.state;
                // While busy is true, repeated calls launch nothing.
                if (!((RegisterUi) stateFlow.getValue()).busy) {
                    Object current;
                    do {
                        current = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(current, RegisterUi.copy$default((RegisterUi) current, null, true, null, false, 1)));
                    // The coroutine runs in viewModelScope, so it is cancelled when the view model
                    // is cleared. It receives the values read above and the view model itself.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(codeEntryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionContinuation(mail, codeEntryViewModel, handle, name, password, needsPassword, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
