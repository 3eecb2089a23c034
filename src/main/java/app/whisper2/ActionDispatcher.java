/*
 * Wraps one view-model operation as a zero-argument function object bound to a receiver, so UI
 * code can hold it and call invoke() later. The constructors record the receiver, a name and
 * signature for the function-reference base, and an actionId. invoke() looks only at actionId: it
 * casts the receiver to the type that id expects and calls into it. Most ids forward to one
 * method, while ids 0, 3, 17, 25, 26 and 27 read or update the receiver's state inline, and ids
 * 17, 26 and 27 launch coroutines on the view model's scope. Every branch returns Unit except id
 * 14, which returns a generated id.
 */
package app.whisper2;

import app.call2.CallManager;
import app.call3.CallsViewModel;
import app.chat.MessageRef;
import app.chat.sync.ConversationListViewModel;
import app.chat.sync.ForEachNameLambda;
import app.chat2.ChatLocal;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.Overlay;
import app.contacts2.ContactsViewModel;
import delivery.DeliveryLedger;
import app.engine.IdGenerator;
import app.home.HomeViewModel;
import app.media6.MediaCache2;
import app.richtext.RichFmt;
import app.richtext.RichText;
import app.richtext.RichValue;
import app.story.Message;
import app.sync2.SwitchedFunction;
import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.MapsKt;

/**
 * Bound zero-argument action. invoke() picks a call on the receiver by actionId. Each id expects one
 * receiver type, and a receiver of another type fails its cast with ClassCastException.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function0 {
    // Selects which bound action a() runs.
    public final int actionId;

    /**
     * General constructor. Arity, receiver, owner, name, signature and flags go to the
     * function-reference base, but only actionId decides what invoke() runs, so nothing ties the
     * supplied name to the branch that executes.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int modifiers, int actionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.actionId = actionId;
    }

    /**
     * Binds a media picker action. Both the reported name and the signature come from
     * viewerActionName, so actionId 2 reports "viewerPrev" with signature "viewerPrev()V" and
     * arity 0.
     */
    public ActionDispatcher(final int actionId, final Object o) {
        super(0, o, MediaPickerViewModel.class, viewerActionName(actionId), viewerActionName(actionId) + "()V", 0);
        this.actionId = actionId;
    }
    
    /**
     * Ids 1 to 3 get their own names. Every other id, including 0, reports "closePublish".
     */
    private static String viewerActionName(final int actionId) {
        switch (actionId) {
            case 1: {
                return "viewerNext";
            }
            case 2: {
                return "viewerPrev";
            }
            case 3: {
                return "closeViewer";
            }
            default: {
                return "closePublish";
            }
        }
    }

    /**
     * Ids 17 to 20 get their own names. Any other id reports "loadOlder", so both 15 and 16, whose
     * branches call loadOlder, get that name.
     */
    private static String chatActionName(final int actionId) {
        switch (actionId) {
            case 17: {
                return "send";
            }
            case 18: {
                return "cancelEdit";
            }
            case 19: {
                return "cancelReply";
            }
            case 20: {
                return "clearSelection";
            }
            default: {
                return "loadOlder";
            }
        }
    }

    /**
     * Fixes actionId at 21, the branch that calls cancelAll on this receiver.
     */
    public ActionDispatcher(final ChatMediaViewModel chatMediaViewModel) {
        super(0, chatMediaViewModel, ChatMediaViewModel.class, "cancelAll", "cancelAll()V", 0);
        this.actionId = 21;
    }

    /**
     * The id must be one whose branch casts to ChatViewModel, which means 15 to 20. For example,
     * passing 21 reports "loadOlder", but invoke() then fails the cast to ChatMediaViewModel.
     */
    public ActionDispatcher(final ChatViewModel chatViewModel, final int actionId) {
        super(0, chatViewModel, ChatViewModel.class, chatActionName(actionId), chatActionName(actionId) + "()V", 0);
        this.actionId = actionId;
    }

    /**
     * Fixes actionId at 26, whose branch takes the pending send list and launches a coroutine with
     * it. The reported name is pinSelected.
     */
    public ActionDispatcher(final ConversationListViewModel conversationListViewModel) {
        super(0, conversationListViewModel, ConversationListViewModel.class, "pinSelected", "pinSelected()V", 0);
        this.actionId = 26;
    }

    /**
     * The default branch is listed first, but it only catches ids with no case of their own, such
     * as 9, 10 or a negative id. Those ids treat the receiver as a ConversationListViewModel and
     * refresh it.
     */
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            default:
                ((ConversationListViewModel) receiver).refresh();
                return Unit.INSTANCE;
            case 1:
                ((MediaPickerViewModel) receiver).viewerNext();
                return Unit.INSTANCE;
            case 2:
                ((MediaPickerViewModel) receiver).viewerPrev();
                return Unit.INSTANCE;
            case 3: {
                // Id 3 replaces the whole WhispersUi value with a copy$default copy. The loop
                // re-reads the flow and retries compareAndSet until no other writer changed it
                // between the read and the write, so a concurrent update is not overwritten.
                final MutableStateFlow uiState = ((MediaPickerViewModel) receiver).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, WhispersUi.copy$default((WhispersUi) value, null, null, 0L, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, 786175)));
                return Unit.INSTANCE;
            }
            case 0: {
                // Id 0 does nothing when there is no publish compose or it is busy. Otherwise it
                // swaps the UI state with the same retry loop, then passes the compose read before
                // that swap to deletePending.
                final MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) receiver;
                final MutableStateFlow uiState2 = mediaPickerViewModel.uiState;
                final PublishCompose publishCompose = ((WhispersUi) uiState2.getValue()).publish;
                if (publishCompose != null) {
                    if (publishCompose.busy) {
                        return Unit.INSTANCE;
                    }
                    else {
                        Object value2;
                        do {
                            value2 = uiState2.getValue();
                        } while (!uiState2.compareAndSet(value2, WhispersUi.copy$default((WhispersUi) value2, null, null, 0L, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, 1048543)));
                        mediaPickerViewModel.deletePending(publishCompose);
                        return Unit.INSTANCE;
                    }
                }
                else {
                    return Unit.INSTANCE;
                }
            }
            // Id 28 and the default branch both refresh the conversation list.
            case 28:
                ((ConversationListViewModel) receiver).refresh();
                return Unit.INSTANCE;
            // Ids 27 and 26 differ only in the last ForEachNameLambda argument: 0 here, 1 for 26.
            // Each takes the current send list (null counts as empty), sets the flow to null, then
            // launches with the taken list. A second call before new items arrive therefore
            // launches with an empty list.
            case 27: {
                final ConversationListViewModel conversationListViewModel = (ConversationListViewModel) receiver;
                final MutableStateFlow sendState = conversationListViewModel.sendState;
                List list2 = (List) sendState.getValue();
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }
                sendState.setValue(null);
                BuildersKt.launch(ViewModelKt.getViewModelScope(conversationListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForEachNameLambda(list2, conversationListViewModel, null, 0));
                return Unit.INSTANCE;
            }
            case 26: {
                final ConversationListViewModel conversationListViewModel2 = (ConversationListViewModel) receiver;
                final MutableStateFlow sendState2 = conversationListViewModel2.sendState;
                List list3 = (List) sendState2.getValue();
                if (list3 == null) {
                    list3 = EmptyList.INSTANCE;
                }
                sendState2.setValue(null);
                BuildersKt.launch(ViewModelKt.getViewModelScope(conversationListViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForEachNameLambda(list3, conversationListViewModel2, null, 1));
                return Unit.INSTANCE;
            }
            case 25: {
                final ConversationListViewModel conversationListViewModel3 = (ConversationListViewModel) receiver;
                final DeliveryLedger outbox = conversationListViewModel3.outbox;
                // getClass() throws NullPointerException for a null outbox before update is
                // reached.
                outbox.getClass();
                outbox.update(new SwitchedFunction(3, outbox), false);
                return Unit.INSTANCE;
            }
            case 24:
                ((ContactsViewModel) receiver).reset();
                return Unit.INSTANCE;
            // Ids 23 and 22 both call loadContacts.
            case 23:
                ((ContactsViewModel) receiver).loadContacts();
                return Unit.INSTANCE;
            case 22:
                ((ContactsViewModel) receiver).loadContacts();
                return Unit.INSTANCE;
            case 21:
                ((ChatMediaViewModel) receiver).cancelAll();
                return Unit.INSTANCE;
            case 20:
                ((ChatViewModel) receiver).clearSelection();
                return Unit.INSTANCE;
            case 19:
                ((ChatViewModel) receiver).cancelReply();
                return Unit.INSTANCE;
            case 18:
                ((ChatViewModel) receiver).cancelEdit();
                return Unit.INSTANCE;
            // Ids 9 and 10 (a MediaCache2 quota read that exists nowhere) are built by nothing and are
            // not kept.
            case 17: {
                // Id 17 takes one of two paths. When the local state holds a message being edited,
                // it submits the edit; otherwise it hands the draft, its format and the reply
                // target to a coroutine.
                final ChatViewModel chatViewModel = (ChatViewModel) receiver;
                final StateFlow chatState = chatViewModel.chatState;
                final MutableStateFlow uiState3 = chatViewModel.uiState;
                if (((ChatLocal) uiState3.getValue()).editing != null) {
                    // The edited message is read from the flow a second time. If it has become
                    // null since the check above, nothing happens.
                    final Message editing = ((ChatLocal) uiState3.getValue()).editing;
                    if (editing == null) {
                        return Unit.INSTANCE;
                    }
                    // The draft is trimmed together with its formatting. An empty trimmed text
                    // returns before any state is changed.
                    final RichValue trimmed = RichText.trimText(((ChatLocal) uiState3.getValue()).draft, ((ChatLocal) uiState3.getValue()).draftFormat);
                    final RichFmt editedFmt = trimmed.fmt;
                    final String editedText = trimmed.text;
                    if (editedText.length() == 0) {
                        return Unit.INSTANCE;
                    }
                    // The local state is swapped before the checks below, so those later early
                    // returns happen with the state already replaced.
                    Object value7;
                    do {
                        value7 = uiState3.getValue();
                    } while (!uiState3.compareAndSet(value7, ChatLocal.copy((ChatLocal) value7, false, "", null, false, null, null, null, null, null, false, 15823)));
                    // A message without a legacyId, or one for which buildReactionTarget yields
                    // null, shows the not-sent error instead of being submitted.
                    if (editing.legacyId == null) {
                        chatViewModel.showNotSentError();
                        return Unit.INSTANCE;
                    }
                    final MessageRef buildReactionTarget2 = chatViewModel.buildReactionTarget(editing);
                    if (buildReactionTarget2 == null) {
                        chatViewModel.showNotSentError();
                        return Unit.INSTANCE;
                    }
                    // Text equal to the original body with an equal format is a no-op: no overlay
                    // entry is added and no coroutine starts.
                    if (editedText.equals(editing.body) && Intrinsics.areEqual(editedFmt, editing.fmt)) {
                        return Unit.INSTANCE;
                    }
                    // Records the edit in the overlay's edits map under the message id as a (text,
                    // format) pair, using the same retry loop. Because plus keeps the later value
                    // for a duplicate key, a second edit of the same message replaces the earlier
                    // entry.
                    final MutableStateFlow sheetState = chatViewModel.sheetState;
                    Object value8;
                    do {
                        value8 = sheetState.getValue();
                    } while (!sheetState.compareAndSet(value8, Overlay.copy((Overlay) value8, MapsKt.plus(((Overlay) value8).edits, new Pair(editing.id, new Pair(editedText, editedFmt))), null, 2)));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackCoroutine(chatViewModel, buildReactionTarget2, trimmed, editing, null, 12));
                }
                else {
                    // New-message path. It returns silently when there is no conversation id, no
                    // meId, a send already in progress, or a blank draft.
                    final String conversationId = chatViewModel.conversationId;
                    if (conversationId == null) {
                        return Unit.INSTANCE;
                    }
                    final String meId = ((ChatUiState) chatState.getValue()).meId;
                    if (meId == null) {
                        return Unit.INSTANCE;
                    }
                    final ChatLocal chatLocal = (ChatLocal) uiState3.getValue();
                    final boolean sending = chatLocal.sending;
                    final String draft = chatLocal.draft;
                    if (sending || StringsKt.isBlank(draft)) {
                        return Unit.INSTANCE;
                    }
                    // When the chat state disallows sending, a fixed error message is set and the
                    // local state is left as it was.
                    if (!((ChatUiState) chatState.getValue()).canSend) {
                        chatViewModel.setErrorMessage("\u064a\u0645\u0643\u0646 \u0644\u0644\u0645\u0634\u0631\u0641\u064a\u0646 \u0641\u0642\u0637 \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629");
                        return Unit.INSTANCE;
                    }
                    // Draft, format and reply come from the snapshot read before the swap below. A
                    // reply becomes a (senderId, clientId) pair, or stays null when there is none.
                    final RichFmt draftFormat = chatLocal.draftFormat;
                    final Message replyTo = chatLocal.replyTo;
                    Pair pair2 = null;
                    if (replyTo != null) {
                        pair2 = new Pair(replyTo.senderId, replyTo.getClientId());
                    }
                    Object value6;
                    do {
                        value6 = uiState3.getValue();
                    } while (!uiState3.compareAndSet(value6, ChatLocal.copy((ChatLocal) value6, false, null, null, true, null, null, null, null, null, false, 16191)));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiCaseCoroutine(chatViewModel, conversationId, meId, draft, draftFormat, pair2, null, 10));
                }
                return Unit.INSTANCE;
            }
            // Ids 16 and 15 both call loadOlder.
            case 16:
                ((ChatViewModel) receiver).loadOlder();
                return Unit.INSTANCE;
            case 15:
                ((ChatViewModel) receiver).loadOlder();
                return Unit.INSTANCE;
            // generateId is called statically. The cast and getClass() on the receiver still throw
            // for a wrong type or a null receiver.
            case 14:
                ((IdGenerator) receiver).getClass();
                return IdGenerator.generateId();
            case 13:
                ((CallsViewModel) receiver).refresh();
                return Unit.INSTANCE;
            case 12:
                ((CallManager) receiver).switchCamera();
                return Unit.INSTANCE;
            case 11:
                ((CallManager) receiver).mute();
                return Unit.INSTANCE;
            // Ids 8, 7, 6, 5 and 4 are the home's logoutAndWipe, clearHistory, logout, logout and
            // retry, which launch on the view model's scope themselves.
            case 8: {
                final HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.logoutAndWipe();
                return Unit.INSTANCE;
            }
            case 7: {
                final HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.clearHistory();
                return Unit.INSTANCE;
            }
            case 6: {
                final HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.logout();
                return Unit.INSTANCE;
            }
            case 5: {
                final HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.logout();
                return Unit.INSTANCE;
            }
            case 4: {
                final HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.retry();
                return Unit.INSTANCE;
            }
        }
    }
}
