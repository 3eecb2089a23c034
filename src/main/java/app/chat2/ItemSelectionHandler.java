/*
 * Handles a value picked on the chat screen and hands the work to view-model coroutines instead of
 * doing it in invoke. For kind 0 the key is looked up in the map held by $itemsState: a known
 * upload goes to the media view model, and an unknown key goes to the list view model. Other kinds
 * start a voice-message job for the current chat and then clear the list view model's selection.
 * invoke always returns Unit without waiting for the launched work.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import app.media3.UploadView;
import app.story.Message;
import app.ui2.MessageJobContinuation;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * kind 0 takes a String key, and every other kind takes a finished voice take (VoiceDraftOut: the chat
 * screen's recorder hands it here), sent with the message being replied to. $itemsState must hold
 * a Map for kind 0 and a ChatUiState for the other kinds, or the cast fails.
 */
public final class ItemSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ChatMediaViewModel $viewModel;
    public final ChatViewModel $listViewModel;
    public final MutableState $itemsState;

    public ItemSelectionHandler(ChatMediaViewModel viewModel, ChatViewModel listViewModel, MutableState itemsState, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$listViewModel = listViewModel;
        this.$itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    String key = (String) obj;
                    Intrinsics.checkNotNullParameter(key, "key");
                    // The map lookup chooses the branch: a present UploadView routes to SyncLambda
                    // on the media view model, and a missing one routes the bare key to
                    // PrepareLambda on the list view model.
                    final UploadView upload = (UploadView) ((Map) this.$itemsState.getValue()).get(key);
                    if (upload != null) {
                        ChatMediaViewModel chatMediaViewModel = this.$viewModel;
                        chatMediaViewModel.getClass();
                        // Launched in the media view model's viewModelScope, so the work is
                        // cancelled when that view model is cleared.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chatMediaViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> new SyncLambda(1, chatMediaViewModel, upload).execute((kotlin.coroutines.Continuation) continuation));
                    } else {
                        ChatViewModel chatViewModel = this.$listViewModel;
                        chatViewModel.getClass();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrepareLambda(chatViewModel, key, null, 9));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    VoiceDraftOut option = (VoiceDraftOut) obj;
                    Intrinsics.checkNotNullParameter(option, "v");
                    // The reply target is read at invoke time, so a reply chosen after this point
                    // does not affect this send.
                    Message selected = ((ChatUiState) this.$itemsState.getValue()).replyTo;
                    ChatMediaViewModel chatMediaViewModel = this.$viewModel;
                    chatMediaViewModel.getClass();
                    String chatId = chatMediaViewModel.chatId;
                    // Without a chat id or a current user id nothing is launched; the voice take
                    // is dropped, though the selection is still cleared below.
                    if (chatId != null) {
                        String userId = chatMediaViewModel.currentUserId();
                        if (userId != null) {
                            // The job receives the chat id, the sender id, the voice take and the
                            // reply target together, all captured now.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chatMediaViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageJobContinuation(chatMediaViewModel, chatId, userId, option, selected, null, 20));
                        }
                    }
                    // Runs on every voice path, whether or not a job was launched.
                    this.$listViewModel.clearSelection();
                    return Unit.INSTANCE;
                }
        }
    }
}
