package app.register;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sign-up form's text fields as they change (the name the form's code gives this callback):
 * the typed text goes into the field's state; kind 0, the handle, is also handed to the view
 * model, which checks whether it is free. Kinds 1 and 2 are the password and the invite code.
 */
public final class PrivacyLevel implements Function1 {
    public final CodeEntryViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public PrivacyLevel(CodeEntryViewModel viewModel, MutableState state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        if (this.kind == 0) {
            this.viewModel.onCodeChanged(text);
        }
        return Unit.INSTANCE;
    }
}
