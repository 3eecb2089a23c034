/*
 * Callback bound to a privacy view model and one device. Variants 0 and 1 open the picker for that
 * device, and any other variant stores the device into the view model's state flow instead.
 */
package app.settings;

import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.sync5.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchTask implements Function0<Unit> {
    public final int variant;
    public final PrivacyViewModel viewModel;
    public final DeviceInfo device;

    public DispatchTask(PrivacyViewModel viewModel, DeviceInfo device, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.device = device;
    }

    @Override
    public final Unit invoke() {
        switch (variant) {
            case 0:
                viewModel.openPicker(device);
                break;
            case 1:
                viewModel.openPicker(device);
                break;
            default:
                {
                    // Mask 59 is 32+16+8+2+1, which leaves only bit 2 (value 4) clear, so
                    // copy$default takes the third argument, device, and keeps value's current
                    // field for each of the other five.
                    MutableStateFlow<PrivacyUiState> state = viewModel.state;
                    PrivacyUiState value;
                    // Retry until the copied state is stored atomically.
                    while (!state.compareAndSet(value = state.getValue(), PrivacyUiState.copy$default(value, null, null, device, null, false, null, 59))) {}
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
