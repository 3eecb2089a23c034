/*
 * Runs when the lifecycle effect pauses or is disposed: clears the view model's pendingAction.
 * Then, via compareAndSet, it releases activeSession.channel only if the channel still holds this
 * view model's conversation id, so a channel claimed by another conversation is left alone.
 */
package app.chat2;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

public final class ClearSelectionTask implements LifecyclePauseOrDisposeEffectResult {
    public final ChatViewModel viewModel;

    public ClearSelectionTask(LifecycleResumePauseEffectScope taskOwner, ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void runPauseOrOnDisposeEffect() {
        this.viewModel.pendingAction.setValue(null);
        String str = this.viewModel.conversationId;
        if (str != null) {
            this.viewModel.activeSession.channel.compareAndSet(str, null);
        }
    }
}
