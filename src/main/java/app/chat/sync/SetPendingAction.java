package app.chat.sync;

import app.story.Conversation;

import app.media5.b1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the conversation awaiting confirmation before running an action.
 */
public final class SetPendingAction implements Function0 {
    public final boolean enabled;
    public final Conversation item;
    public final b1_2 pendingState;

    public SetPendingAction(boolean enabled, Conversation item, b1_2 pendingState) {
        this.enabled = enabled;
        this.item = item;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        // While selection mode is on, nothing is stored, so no confirmation is requested.
        if (!this.enabled) {
            this.pendingState.setValue(this.item);
        }
        return Unit.INSTANCE;
    }
}
