/*
 * Runs one of two no-argument actions on a chat message, chosen by variant, and both start by
 * clearing the shared selection state. Variant 0 then writes a copy of the view model's uiState
 * that holds a one-element list with the message id. Other variants first ask
 * TextCacheCheck.isCacheValid about the message, and only if it passes copy its body, fmt and the
 * message itself into uiState. Each write goes through a compareAndSet loop, so a concurrent
 * change to uiState is retried instead of overwritten.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.story.Message;
import kotlin.collections.CollectionsKt;

public final class ClearSelectionAction implements Function0 {
    public final int variant;
    public final ChatViewModel $dialog;
    public final Message $message;
    public final MutableState $selection;

    public ClearSelectionAction(ChatViewModel chatViewModel, Message message2, MutableState mutableState, int i) {
        this.variant = i;
        this.$dialog = chatViewModel;
        this.$message = message2;
        this.$selection = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every variant other than 0 takes the default branch.
        switch (this.variant) {
            case 0:
                this.$selection.setValue(null);
                ChatViewModel chatViewModel = this.$dialog;
                chatViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = chatViewModel.uiState;
                Object value;
                // Retry until the state update is applied atomically.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ChatLocal.copy((ChatLocal) value, false, null, null, false, null, null, null, CollectionsKt.listOf(this.$message.id), null, false, 15103)));
                return Unit.INSTANCE;
            default:
                this.$selection.setValue(null);
                ChatViewModel chatViewModel2 = this.$dialog;
                chatViewModel2.getClass();
                Message message = this.$message;
                // When this check fails, only the selection is cleared and uiState is left as it
                // was.
                if (TextCacheCheck.isCacheValid(message, null, 6)) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = chatViewModel2.uiState;
                    Object value2;
                    // Same loop as variant 0: each failed compareAndSet rereads the current value
                    // and rebuilds the copy from that fresh value.
                    do {
                        value2 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value2, ChatLocal.copy((ChatLocal) value2, false, message.body, message.fmt, false, null, null, message, null, null, false, 15567)));
                }
                return Unit.INSTANCE;
        }
    }
}
