package app.chat.sync;

import androidx.lifecycle.t0;

import app.story.Conversation;

import fi.g1_2;

import java.util.List;

import app.media5.b1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the pending state, then either launches an update for the conversation or selects it.
 */
public final class RequestAction implements Function0 {
    public final int mode;
    public final ConversationListViewModel owner;
    public final Conversation item;
    public final b1_2 pendingState;

    public RequestAction(ConversationListViewModel owner, Conversation item, b1_2 pendingState, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 takes the default branch; both branches clear pending before
        // acting.
        switch (mode) {
            case 0:
                pendingState.setValue(null);
                ConversationListViewModel viewModel = owner;
                Conversation conversation = item;
                // Launches UpdateEnabledLambda for this conversation on the scope returned by
                // t0.h.
                ci.c0_2.x(t0.h(viewModel), null, null, new UpdateEnabledLambda(viewModel, conversation, null, 1), 3);
                break;
            default:
                pendingState.setValue(null);
                g1_2 state = owner.sendState;
                List items = ch.n_2.N(item.id);
                // Throws NullPointerException when sendState is null, before n is called.
                state.getClass();
                // Replaces the send state with the result of ch.n_2.N for this conversation's id.
                state.n(null, items);
                break;
        }
        return Unit.INSTANCE;
    }
}
