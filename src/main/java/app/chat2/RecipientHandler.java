/*
 * One-argument callback that acts on the captured message $draft. Kind 0 treats the argument as a
 * reaction string and passes it to react. Other kinds treat the argument as a ForwardTarget and
 * may launch a forward job. Both branches first set $pendingState to null, so the pending value is
 * cleared even when no action follows.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import app.playback.PlaybackCoroutine;
import app.story.Message;
import app.story.MessageType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class RecipientHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ChatViewModel $viewModel;
    public final Message $draft;
    public final MutableState $pendingState;

    public RecipientHandler(ChatViewModel chatViewModel, Message message, MutableState pendingState, int kind) {
        this.kind = kind;
        this.$viewModel = chatViewModel;
        this.$draft = message;
        this.$pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    String e = (String) obj;
                    Intrinsics.checkNotNullParameter(e, "e");
                    this.$pendingState.setValue(null);
                    this.$viewModel.react(this.$draft, e);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ForwardTarget to = (ForwardTarget) obj;
                    Intrinsics.checkNotNullParameter(to, "to");
                    this.$pendingState.setValue(null);
                    ChatViewModel chatViewModel = this.$viewModel;
                    chatViewModel.getClass();
                    // The current user id comes from the view model's chat state; while it is
                    // null, nothing is forwarded.
                    String str = ((ChatUiState) chatViewModel.chatState.getValue()).meId;
                    if (str != null) {
                        Message message = this.$draft;
                        // Only TEXT messages whose body is not blank are forwarded. A body of "
                        // " or any other message kind does nothing beyond clearing the pending
                        // state.
                        if (message.kind == MessageType.TEXT && !StringsKt.isBlank(message.body)) {
                            // Runs in the view model's scope with the target, the sender id and
                            // the message captured at this point.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackCoroutine(chatViewModel, to, str, message, null, 10));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
