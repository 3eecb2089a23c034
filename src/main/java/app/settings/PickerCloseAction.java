package app.settings;

import app.privacy.PickerState;
import app.privacy.PrivacyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Closes the people picker: kind 0 when its dialog is dismissed, kind 1 from its back button.
public final class PickerCloseAction implements Function0 {
    public final int kind;

    public final PickerState picker;

    public final PrivacyViewModel viewModel;

    public PickerCloseAction(PickerState picker, PrivacyViewModel viewModel, int kind) {
        this.kind = kind;
        this.picker = picker;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A picker that is saving stays open, so the save's result still has a picker to land in;
        // resetSaving makes the same check against the current state.
        if (this.picker == null || !this.picker.saving) {
            this.viewModel.resetSaving();
        }
        return Unit.INSTANCE;
    }
}
