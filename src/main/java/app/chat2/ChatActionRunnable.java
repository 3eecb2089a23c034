/*
 * Runs one of three chat-screen actions when invoked, picked by classId. Case 0 resets state and
 * launches a pin toggle in a coroutine. Case 1 hides a dialog and clears the mute state. The
 * default copies the first selected message into state. vm and state are the live objects handed
 * in by the caller, so each action changes the real view model and UI state.
 */
package app.chat2;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import app.story.Message;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

/**
 * A single Function0 serving three actions chosen by classId. What state holds depends on the
 * branch. Case 0 writes a Boolean and the default writes a Message. Case 1 hands state to
 * ChatComponents.setDialogShown.
 */
public final class ChatActionRunnable implements Function0 {
    public final int classId;
    public final ChatViewModel vm;
    public final MutableState state;

    public ChatActionRunnable(ChatViewModel vm, MutableState state, int classId) {
        this.classId = classId;
        this.vm = vm;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                {
                    // state becomes false even when conversationId is null and no job is launched.
                    this.state.setValue(Boolean.FALSE);
                    ChatViewModel chatViewModel = this.vm;
                    String conversationId = chatViewModel.conversationId;
                    if (conversationId != null) {
                        // toggles the current pinned flag
                        boolean pin = !((ChatUiState) chatViewModel.chatState.getValue()).pinned;
                        // The job runs in the view model's scope, so it is cancelled along with
                        // the view model. The flipped flag is computed here, at the moment of the
                        // call, not inside the job.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MuteToggleJob(chatViewModel, conversationId, pin, null, 1));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                ChatComponents.setDialogShown(this.state, false);
                this.vm.updateMuteState(false);
                return Unit.INSTANCE;
            default:
                {
                    ChatViewModel chatViewModel = this.vm;
                    // An empty selection gives null, and then nothing happens: the notice and
                    // state are left as they were.
                    Message selectedMessage = (Message) CollectionsKt.firstOrNull(chatViewModel.getSelectedMessages());
                    if (selectedMessage != null) {
                        chatViewModel.clearNotice();
                        this.state.setValue(selectedMessage);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
