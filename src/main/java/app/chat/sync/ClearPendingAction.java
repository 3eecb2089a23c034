/*
 * Callback that clears pendingState and then puts the captured conversation in selectedState. All
 * three branches of invoke make the same two writes, so index does not change the outcome.
 */
package app.chat.sync;

import app.story.Conversation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Clears the pending state and stores the conversation in the selected state.
 */
public final class ClearPendingAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Conversation item;
    public final MutableState pendingState;
    public final MutableState selectedState;

    /**
     * index is stored only to pick a branch; any value, including a negative one, reaches the same
     * writes.
     */
    public ClearPendingAction(Conversation item, MutableState pendingState,
                              MutableState selectedState, int index) {
        this.index = index;
        this.item = item;
        this.pendingState = pendingState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                pendingState.setValue(null);
                selectedState.setValue(item);
                break;
            case 1:
                pendingState.setValue(null);
                selectedState.setValue(item);
                break;
            default:
                this.pendingState.setValue(null);
                this.selectedState.setValue(this.item);
                break;
        }
        // Returns kotlin.Unit.INSTANCE whatever the index.
        return Unit.INSTANCE;
    }
}
