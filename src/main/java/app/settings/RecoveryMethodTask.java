/*
 * Callback over a settings view model and a Compose MutableState, where variant picks one of four
 * actions. Variants 0, 1 and any value above 2 clear one field of the view model's state flow with
 * a compare-and-set retry loop and then write to the MutableState. Variant 2 calls reset() before
 * it writes to the MutableState.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

// One class shared by several callbacks; variant picks which one runs.
public final class RecoveryMethodTask implements Function0<Unit> {
    public final int variant;
    public final SettingsViewModel viewModel;
    /**
     * Untyped: it receives a RecoveryMethod in variants 0 and 1 and Boolean.TRUE in the other
     * variants.
     */
    public final MutableState state;

    public RecoveryMethodTask(SettingsViewModel viewModel, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        switch (variant) {
            case 0:
                {
                    // The mask has all 22 low bits set except bit 6 (4194303 minus 64), so only
                    // the seventh argument, null, replaces a field, and the rest keep value's
                    // fields.
                    MutableStateFlow<SettingsUi> uiState = viewModel.state;
                    SettingsUi value;
                    // Retry until the copied state is stored atomically.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            SettingsUi.copy$default(value, null, false, null, false, null, false, null, null, null, false, null,
                            null, null, null, null, null, false, null, null, false, null, false, 4194239))) {}
                    RecoveryMethod method = RecoveryMethod.PASSWORD;
                    state.setValue(method);
                    break;
                }
            case 1:
                {
                    MutableStateFlow<SettingsUi> uiState = viewModel.state;
                    SettingsUi value;
                    // Here the mask is 4194303 minus 16, which clears bit 4, so the fifth field is
                    // set to null before EMAIL is stored.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            SettingsUi.copy$default(value, null, false, null, false, null, false, null, null, null, false, null,
                            null, null, null, null, null, false, null, null, false, null, false, 4194287))) {}
                    RecoveryMethod method = RecoveryMethod.EMAIL;
                    state.setValue(method);
                    break;
                }
            case 2:
                {
                    viewModel.reset();
                    Boolean flag = Boolean.TRUE;
                    state.setValue(flag);
                    break;
                }
            default:
                {
                    MutableStateFlow<SettingsUi> uiState = viewModel.state;
                    SettingsUi value;
                    // 4194303 minus 131072 clears bit 17, so only the eighteenth field is replaced
                    // with null.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            SettingsUi.copy$default(value, null, false, null, false, null, false, null, null, null, false, null,
                            null, null, null, null, null, false, null, null, false, null, false, 4063231))) {}
                    Boolean flag = Boolean.TRUE;
                    state.setValue(flag);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
