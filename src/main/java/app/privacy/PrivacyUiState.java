/*
 * Immutable top-level state of the privacy screen: the loaded privacy state, a load error message,
 * an open feature, the optional people picker, a hub flag and a nullable preview flag. Every field
 * except hub may be null, and PrivacyViewModel starts from the instance with all of them null and
 * hub false. Updates go through copy$default with a keep-mask, and equals and hashCode cover all
 * six fields, so states with equal contents compare equal.
 */
package app.privacy;

import kotlin.jvm.internal.Intrinsics;

import app.sync5.DeviceInfo;
import app.sync5.PrivacyState;

public final class PrivacyUiState {
    public final PrivacyState state;
    public final String loadError;
    /**
     * Compared by identity in equals, in the same way as PickerState.feature.
     */
    public final DeviceInfo open;
    /**
     * Null while no picker is open; openPicker installs one and resetSaving clears it.
     */
    public final PickerState picker;
    public final boolean hub;
    public final Boolean preview;

    public PrivacyUiState(PrivacyState state, String loadError, DeviceInfo open, PickerState picker, boolean hub, Boolean preview) {
        this.state = state;
        this.loadError = loadError;
        this.open = open;
        this.picker = picker;
        this.hub = hub;
        this.preview = preview;
    }

    /** The copy as the screens call it: the same as copy$default. */
    public static PrivacyUiState copy(PrivacyUiState source, PrivacyState state, String loadError, DeviceInfo open, PickerState picker, boolean hub, Boolean preview, int mask) {
        return copy$default(source, state, loadError, open, picker, hub, preview, mask);
    }

    /** Copy where each set bit of mask keeps the source's value for that field. */
    public static PrivacyUiState copy$default(PrivacyUiState source, PrivacyState state, String loadError, DeviceInfo open, PickerState picker, boolean hub, Boolean preview, int mask) {
        // Mask bits: 1 state, 2 loadError, 4 open, 8 picker, 16 hub, 32 preview. Mask 55
        // (1+2+4+16+32) keeps everything but picker, so only picker is replaced. Mask 62
        // (2+4+8+16+32) replaces only state. With mask 0, every field comes from the arguments.
        PrivacyState newState = (mask & 1) != 0 ? source.state : state;
        String newLoadError = (mask & 2) != 0 ? source.loadError : loadError;
        DeviceInfo newOpen = (mask & 4) != 0 ? source.open : open;
        PickerState newPicker = (mask & 8) != 0 ? source.picker : picker;
        boolean newHub = (mask & 16) != 0 ? source.hub : hub;
        Boolean newPreview = (mask & 32) != 0 ? source.preview : preview;
        return new PrivacyUiState(newState, newLoadError, newOpen, newPicker, newHub, newPreview);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrivacyUiState)) {
            return false;
        } else {
            PrivacyUiState that = (PrivacyUiState) other;
            // All object fields except open go through Intrinsics.areEqual, so two null pickers or
            // two null states count as equal.
            if (!Intrinsics.areEqual(this.state, that.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loadError, that.loadError)) {
                return false;
            } else if (this.open != that.open) {
                return false;
            } else if (!Intrinsics.areEqual(this.picker, that.picker)) {
                return false;
            } else if (this.hub != that.hub) {
                return false;
            } else {
                return Intrinsics.areEqual(this.preview, that.preview);
            }
        }
    }

    @Override
    public final int hashCode() {
        PrivacyState stateValue = this.state;
        // Each nullable field adds 0 when null, and the running value is multiplied by 31 before
        // the next field is added, in declaration order.
        int result = (stateValue == null ? 0 : stateValue.hashCode()) * 31;
        String loadErrorValue = this.loadError;
        result = (result + (loadErrorValue == null ? 0 : loadErrorValue.hashCode())) * 31;
        DeviceInfo openValue = this.open;
        result = (result + (openValue == null ? 0 : openValue.hashCode())) * 31;
        PickerState pickerValue = this.picker;
        result = (result + (pickerValue == null ? 0 : pickerValue.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.hub)) * 31;
        Boolean previewValue = this.preview;
        return result + (previewValue != null ? previewValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PrivacyUiState(state=" + this.state + ", loadError=" + this.loadError + ", open=" + this.open + ", picker=" + this.picker + ", hub=" + this.hub + ", preview=" + this.preview + ")";
    }
}
