package app.chat2;

import h6.e_2;
import h6.f_2;

/**
 * Task that clears pendingAction and then leaves the socket room for the current conversation.
 */
public final class ClearSelectionTask implements e_2 {
    public final ChatViewModel viewModel;

    public ClearSelectionTask(f_2 taskOwner, ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void a() {
        this.viewModel.pendingAction.setValue(null);
        // pendingAction is cleared even when conversationId is null and there is nothing to leave.
        String str = this.viewModel.conversationId;
        if (str != null) {
            this.viewModel.activeSession.channel.compareAndSet(str, null);
        }
    }
}
