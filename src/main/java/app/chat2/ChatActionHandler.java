/*
 * Maps an integer action code, fixed at construction, onto one call into ChatViewModel, so a
 * single no-argument callback class can serve several buttons or menu entries. invoke switches on
 * that code. Some codes forward a RequestAction, and others clear the draft or notice or set the
 * mute state. Code 0 resets part of the UI state and then launches a background job in the view
 * model's scope. Any code without its own case deletes the current user's selected messages, and
 * every branch returns Unit.INSTANCE.
 */
package app.chat2;

import app.chat.RequestAction;
import app.story.Message;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChatActionHandler implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke: the values 0 to 7 have their own cases, and every other value
     * falls through to the deletion branch.
     */
    public final int action;
    public final ChatViewModel viewModel;

    public ChatActionHandler(ChatViewModel viewModel, int n) {
        this.action = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 4: {
                this.viewModel.dispatchAction(RequestAction.ACCEPT);
                return Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.clearDraft();
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.updateMuteState(true);
                return Unit.INSTANCE;
            }
            case 5: {
                this.viewModel.dispatchAction(RequestAction.DECLINE);
                return Unit.INSTANCE;
            }
            case 0: {
                ChatViewModel viewmodel = this.viewModel;
                String conversationid = viewmodel.conversationId;
                // Nothing happens when the view model has no conversation id, so the job launched
                // below always receives a non-null id.
                if (conversationid != null) {
                    kotlinx.coroutines.flow.MutableStateFlow state = viewmodel.uiState;
                    Object current;
                    // retry until the compare-and-set of the updated state succeeds
                    while (!state.compareAndSet(current = state.getValue(),
                            ChatLocal.copy((ChatLocal) current, false, null, null, false, null, null, null, null, null, false, 12287))) {
                    }
                    // The job starts only after the state copy has been published, and it runs in
                    // the view model's viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewmodel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrepareLambda(viewmodel, conversationid, null, 5));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.clearNotice();
                return Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.updateMuteState(true);
                return Unit.INSTANCE;
            }
            case 7: {
                this.viewModel.dispatchAction(RequestAction.BLOCK);
                return Unit.INSTANCE;
            }
            default: {
                ChatViewModel viewmodel = this.viewModel;
                // The current user's id comes from chatState. Without it no message can be matched
                // as sent by this user, so the branch does nothing.
                String senderid2 = ((ChatUiState) viewmodel.chatState.getValue()).meId;
                if (senderid2 != null) {
                    Iterable iterable = viewmodel.getSelectedMessages();
                    ArrayList arraylist = new ArrayList<>();
                    for (Object obj2 : iterable) {
                        Message message = (Message) obj2;
                        // A message is kept only if this user sent it and it also carries a
                        // legacyId. For example, if three messages are selected and one came from
                        // another sender while another lacks a legacyId, just one is deleted.
                        if (Intrinsics.areEqual(message.senderId, senderid2) && message.legacyId != null) {
                            arraylist.add(obj2);
                        }
                    }
                    // The filtered list is already built, so clearing the selection first does not
                    // change which messages are deleted below.
                    viewmodel.clearSelection();
                    // Matches are gathered into a list first, then each is deleted for both sides.
                    int size = arraylist.size();
                    int it = 0;
                    while (it < size) {
                        Object o2 = arraylist.get(it);
                        it++;
                        viewmodel.deleteMessage((Message) o2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
