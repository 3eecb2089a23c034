/*
 * Both modes first clear pendingState. Mode 0 then launches UpdateEnabledLambda for the
 * conversation on the view model's scope. Any other mode replaces the owner's sendState with a
 * one-element list holding the conversation id.
 */
package app.chat.sync;


import app.story.Conversation;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

/**
 * Clears the pending state, then either launches an update for the conversation or selects it.
 */
public final class RequestAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ConversationListViewModel owner;
    public final Conversation item;
    public final MutableState pendingState;

    public RequestAction(ConversationListViewModel owner, Conversation item, MutableState pendingState, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                pendingState.setValue(null);
                ConversationListViewModel viewModel = owner;
                Conversation conversation = item;
                // Launches UpdateEnabledLambda for this conversation on the scope returned by
                // ViewModelKt.getViewModelScope.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateEnabledLambda(viewModel, conversation, null, 1));
                // launch only schedules the coroutine, so invoke can return before the update
                // runs.
                break;
            default:
                pendingState.setValue(null);
                MutableStateFlow state = owner.sendState;
                // The new list drops any ids already in sendState, leaving only this conversation.
                List items = CollectionsKt.listOf(item.id);
                // getClass() acts as a null check on sendState before the write.
                state.getClass();
                state.setValue(items);
                break;
        }
        return Unit.INSTANCE;
    }
}
