package app.chat.sync;

import app.story.Conversation;

import app.media5.b1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the pending state and stores the conversation in the selected state.
 */
public final class ClearPendingAction implements Function0 {
    public final int index;
    public final Conversation item;
    public final b1_2 pendingState;
    public final b1_2 selectedState;

    public ClearPendingAction(Conversation item, b1_2 pendingState,
                              b1_2 selectedState, int index) {
        this.index = index;
        this.item = item;
        this.pendingState = pendingState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        // Every index does the same thing: it clears pending first, then stores the item as
        // selected.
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
        // Returns bh.c0_2.a whatever the index.
        return Unit.INSTANCE;
    }
}
