package app.settings;

import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.sync5.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A privacy row's tap: opens the level sheet of that row's item (the privacy state's open item),
 * keeping the rest of the state.
 */
public final class PrivacyRowAction implements Function0 {
    public final int kind;
    public final PrivacyViewModel model;
    public final DeviceInfo item;

    public PrivacyRowAction(PrivacyViewModel model, DeviceInfo item, int kind) {
        this.kind = kind;
        this.model = model;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow flow = model.state;
        Object value;
        // Mask 59 keeps every field but open (bit 4).
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, PrivacyUiState.copy((PrivacyUiState) value, null, null, item, null, false, null, 59)));
        return Unit.INSTANCE;
    }
}
