/*
 * Handles one back press by undoing the most specific open UI state. It checks five Boolean
 * overlay flags in a fixed order and clears only the first one that is set. If none is set, it
 * resets a zoom above 1.01 back to 1. Otherwise it calls `onClose`. Each press therefore peels off
 * at most one layer, so repeated presses close everything and then leave the screen.
 */
package app.ui4;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandler implements Function0 {
    public final ConversationViewModel2 viewModel;
    public final Function0 onClose;
    /**
     * Each overlay state must hold a Boolean, because invoke unboxes the value with a cast.
     */
    public final MutableState firstOverlay;
    public final MutableState secondOverlay;
    public final MutableState thirdOverlay;
    public final MutableState fourthOverlay;
    public final MutableState fifthOverlay;
    public final MutableFloatState scale;

    public BackHandler(ConversationViewModel2 conversationViewModel2, Function0 onClose, MutableState firstOverlay, MutableState secondOverlay, MutableState thirdOverlay, MutableState fourthOverlay, MutableState fifthOverlay, MutableFloatState scale) {
        this.viewModel = conversationViewModel2;
        this.onClose = onClose;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
        this.thirdOverlay = thirdOverlay;
        this.fourthOverlay = fourthOverlay;
        this.fifthOverlay = fifthOverlay;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        Function0 onClose = this.onClose;
        // The order of these checks decides which overlay a press closes. If the first and third
        // flags are both true, one press clears only the first one.
        if (((Boolean) this.firstOverlay.getValue()).booleanValue()) {
            this.firstOverlay.setValue(Boolean.FALSE);
        } else if (((Boolean) this.secondOverlay.getValue()).booleanValue()) {
            this.secondOverlay.setValue(Boolean.FALSE);
        } else if (((Boolean) this.thirdOverlay.getValue()).booleanValue()) {
            this.thirdOverlay.setValue(Boolean.FALSE);
        } else if (((Boolean) this.fourthOverlay.getValue()).booleanValue()) {
            this.fourthOverlay.setValue(Boolean.FALSE);
        } else if (((Boolean) this.fifthOverlay.getValue()).booleanValue()) {
            this.fifthOverlay.setValue(Boolean.FALSE);
            // Only the fifth overlay has side effects beyond its flag: closing it also resets the
            // view model's password prompt.
            this.viewModel.resetPasswordPrompt();
        } else if (this.scale.getFloatValue() > 1.01f) {
            // Zoomed in: reset the zoom before closing
            this.scale.setFloatValue(1.0f);
        } else {
            // This is reached only when every overlay flag is false and the scale is at most 1.01.
            // For example, a scale of 1.005 closes the screen instead of resetting the zoom.
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
