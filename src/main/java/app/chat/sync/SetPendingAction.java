/*
 * Callback that writes the captured conversation into pendingState only when enabled is false.
 * When enabled is true it does nothing.
 */
package app.chat.sync;

import app.story.Conversation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Stores the conversation awaiting confirmation before running an action.
 */
public final class SetPendingAction implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final Conversation item;
    public final MutableState pendingState;

    public SetPendingAction(boolean enabled, Conversation item, MutableState pendingState) {
        this.enabled = enabled;
        this.item = item;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        // With enabled true the state is left as it was, including any earlier pending item.
        if (!this.enabled) {
            this.pendingState.setValue(this.item);
        }
        return Unit.INSTANCE;
    }
}
