/*
 * Callback bound to a picker state and a privacy view model that clears the view model's saving
 * status, but only when the picker is not saving.
 */
package app.settings;

import app.privacy.PickerState;
import app.privacy.PrivacyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCloseTask implements Function0<Unit> {
    public final int variant;
    public final PickerState pickerState;
    public final PrivacyViewModel viewModel;

    public DeferredCloseTask(PickerState pickerState, PrivacyViewModel viewModel, int variant) {
        this.variant = variant;
        this.pickerState = pickerState;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (variant) {
            case 0:
                // Both branches run this same check, so variant does not change the outcome; while
                // a save is running nothing is reset.
                if (!pickerState.saving) {
                    viewModel.resetSaving();
                }
                return Unit.INSTANCE;
            default:
                if (!pickerState.saving) {
                    viewModel.resetSaving();
                }
                return Unit.INSTANCE;
        }
    }
}
