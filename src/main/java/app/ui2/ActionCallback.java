/*
 * Runs one of several click actions chosen by kind: sharing a group invite, flipping the
 * attachment panel, launching sticker work, cancelling an upload or toggling selection, preparing
 * an ownership-transfer or conversation-delete confirmation, sending a query once, and turning an
 * editor document a quarter turn. The constructors only store their arguments, and invoke casts
 * the four Object fields and the MutableState field to the types its branch expects, so a caller
 * must pass values that match the kind or a ClassCastException follows. Several branches first
 * reset the MutableState field to null and then post a new state value or start coroutine work
 * that finishes after invoke has returned Unit.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import app.dispatch.Bits;
import java.util.Iterator;
import java.util.Map;

import app.chat.ListService;
import app.chat.StickerLambda;
import app.chat.sync.ConversationListUiState;
import app.chat.sync.ConversationListViewModel;
import app.chat2.ChatActionHandler2;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.chat2.AttachUi;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.ClearableTextAction;
import app.chat2.ConfirmState;
import app.chat2.DispatchAction;
import app.chat2.GroupMemberUi;
import app.chat2.SyncLambda;
import app.media3.UploadView;
import app.story.Conversation;
import app.story.Message;
import app.sync3.GroupInvites;
import app.sync4.GroupEntity;

import image.editor.EditorViewModel;
import editor.EditDoc;
import editor.ERect;
import editor.ESize;
import editor.Preset;
import editor.Ratio;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler whose behaviour is picked by kind. The four Object fields and the state field are
 * cast differently in each branch, so what each field holds depends entirely on kind. Kind 0 shares
 * a group's invite from the groups list's long-press sheet. Kinds 2 to 5 are the chat screen's (the
 * attachment button, a sticker kept, an upload cancelled or the message selected, a group's
 * ownership handed over). Kind 1, which nothing builds and whose names exist nowhere, stands in the
 * piece ActionCallback.2.java.
 */
public final class ActionCallback implements Function0 {
    /**
     * Picks the branch of invoke: 0 and 2 to 7 each have their own case, and any other value falls
     * to the editor rotation branch.
     */
    public final int kind;
    public final Object _context;
    public final Object allowRefresh;
    public final Object canDeleteForEveryone;
    public final Object canRevoke;
    /**
     * Every branch uses this state: most set it to null first, the attachment branch reads the
     * panel state from it, the send branch uses it as a busy flag, and the editor branch writes a
     * ratio key into it.
     */
    public final MutableState canShowMessageInfo;

    /**
     * Stores the MutableState in canShowMessageInfo and the fourth object in allowRefresh; nothing
     * is checked here, so wrong types only fail later inside invoke.
     */
    public ActionCallback(Object obj, Object obj2, Object obj3, Object obj4, MutableState mutableState, int i) {
        this.kind = i;
        this._context = obj;
        this.canRevoke = obj2;
        this.canDeleteForEveryone = obj3;
        this.allowRefresh = obj4;
        this.canShowMessageInfo = mutableState;
    }

    /**
     * The second MutableState lands in allowRefresh, which suits branches that cast allowRefresh
     * to MutableState; the field layout is otherwise the same as in the other overloads.
     */
    public ActionCallback(Object obj, Object obj2, Object obj3, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this._context = obj;
        this.canRevoke = obj2;
        this.canDeleteForEveryone = obj3;
        this.canShowMessageInfo = mutableState;
        this.allowRefresh = mutableState2;
    }

    /**
     * Same field assignment as the first constructor with the MutableState moved to the second
     * parameter; the overload chosen changes only static types, not behaviour.
     */
    public ActionCallback(Object obj, MutableState mutableState, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this._context = obj;
        this.canShowMessageInfo = mutableState;
        this.canRevoke = obj2;
        this.canDeleteForEveryone = obj3;
        this.allowRefresh = obj4;
    }

    @Override
    public final Object invoke() {
        // Used only by the editor branch's search for a preset ratio.
        Object firstOrNull;
        switch (this.kind) {
            case 0:
                GroupEntity group = (GroupEntity) this._context;
                Context context = (Context) this.canRevoke;
                ClipboardManager errorHost = (ClipboardManager) this.canDeleteForEveryone;
                GroupsViewModel viewModel = (GroupsViewModel) this.allowRefresh;
                MutableState seenIds = this.canShowMessageInfo;
                // Cleared before the share is attempted, so it is reset whether the chooser opens
                // or the clipboard fallback runs.
                seenIds.setValue(null);
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
                Regex pattern = GroupInvites.CODE_PATTERN;
                // The invite text is built from the group's name and handle and sent as the
                // EXTRA_TEXT of a plain-text ACTION_SEND.
                Intent shareIntent = intent.putExtra("android.intent.extra.TEXT", GroupInvites.welcomeMessage(group.name, group.handle));
                try {
                    // The chooser is titled with the group name; 268435456 is
                    // Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the Context is
                    // not an Activity.
                    context.startActivity(Intent.createChooser(shareIntent, group.name).addFlags(268435456));
                } catch (ActivityNotFoundException unused) {
                    // Fallback when no app can handle the share intent
                    errorHost.setText(new AnnotatedString(GroupInvites.welcomeMessage(group.name, group.handle), CollectionsKt.emptyList()));
                    // The clipboard receives the same invite text the intent would have carried,
                    // and a fixed notice is then posted through the groups view model.
                    viewModel.setMessage("\u0646\u064f\u0633\u062e\u062a \u062f\u0639\u0648\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629");
                }
                return Unit.INSTANCE;
            case 2:
                ChatMediaViewModel mediaViewModel = (ChatMediaViewModel) this._context;
                FocusManager previewPlayer = (FocusManager) this.canRevoke;
                SoftwareKeyboardController stickerJob = (SoftwareKeyboardController) this.canDeleteForEveryone;
                MutableState previewOpen = (MutableState) this.allowRefresh;
                MutableState attachMenuOpen = this.canShowMessageInfo;
                // panelOpen is read before setGroupMode receives its negation, so each click flips
                // the mode relative to the current panel; e.g. panelOpen false gives
                // setGroupMode(true) and runs the cleanup below.
                boolean z = ((AttachUi) attachMenuOpen.getValue()).panelOpen;
                mediaViewModel.setGroupMode(!z);
                // Only when the panel was closed are the preview flag cleared, focus dropped
                // without forcing, and the keyboard hidden; the keyboard controller may be null
                // and is then skipped.
                if (!z) {
                    previewOpen.setValue(Boolean.FALSE);
                    previewPlayer.clearFocus(false);
                    if (stickerJob != null) {
                        stickerJob.hide();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineScope appCoroutineScope = (CoroutineScope) this._context;
                Message targetMessage = (Message) this.canRevoke;
                ListService whisperList = (ListService) this.canDeleteForEveryone;
                ChatViewModel viewModel2 = (ChatViewModel) this.allowRefresh;
                MutableState expandedId = this.canShowMessageInfo;
                // Reset before launching, so the state changes at once while the sticker work runs
                // later in appCoroutineScope.
                expandedId.setValue(null);
                // launch returns immediately with the default context and start; the StickerLambda
                // gets the message, list service and view model, and its completion is not awaited
                // here.
                BuildersKt.launch(appCoroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new StickerLambda(targetMessage, whisperList, viewModel2, null, 6));
                return Unit.INSTANCE;
            case 4:
                Message message = (Message) this._context;
                ChatMediaViewModel chatMediaViewModel = (ChatMediaViewModel) this.canRevoke;
                ChatViewModel chatViewModel = (ChatViewModel) this.canDeleteForEveryone;
                State localFiles = (MutableState) this.allowRefresh;
                MutableState onCancel = this.canShowMessageInfo;
                onCancel.setValue(null);
                // localFiles holds a map keyed by client id; e.g. with map {c1 -> view}, a message
                // whose client id is c1 launches the upload work below, while one with client id
                // c2 only toggles its selection.
                UploadView uploadView = (UploadView) ((Map) localFiles.getValue()).get(message.getClientId());
                if (uploadView != null) {
                    // The upload work runs in the media view model's own scope, so it ends when
                    // that view model is cleared rather than with this click.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatMediaViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> new SyncLambda(0, chatMediaViewModel, uploadView).execute((kotlin.coroutines.Continuation) continuation));
                } else {
                    chatViewModel.toggleMessageSelection(message);
                }
                return Unit.INSTANCE;
            case 5:
                GroupMemberUi member = (GroupMemberUi) this._context;
                State uiState = (MutableState) this.canRevoke;
                GroupViewModel groupViewModel = (GroupViewModel) this.canDeleteForEveryone;
                MutableState confirm = (MutableState) this.allowRefresh;
                MutableState onDismissRequest = this.canShowMessageInfo;
                onDismissRequest.setValue(null);
                // Nothing is changed on the group here: the ConfirmState carries a prompt built
                // from fixed text, the current chat title and the member's name, a fixed button
                // label, and a ChatActionHandler2 bound to the view model and member as the action
                // it holds.
                confirm.setValue(new ConfirmState(Bits.concat("\u0646\u0642\u0644 \u0645\u0644\u0643\u064a\u0629 \u00ab", ((ChatUiState) uiState.getValue()).title, "\u00bb \u0625\u0644\u0649 ", member.name, "\u061f \u0633\u062a\u0628\u0642\u0649 \u0645\u0634\u0631\u0641\u0627\u064b\u060c \u0648\u0644\u0646 \u062a\u0639\u0648\u062f \u0627\u0644\u0645\u0627\u0644\u0643 \u0625\u0644\u0651\u0627 \u0625\u0630\u0627 \u0623\u0639\u0627\u062f\u0647\u0627 \u0625\u0644\u064a\u0643."), "\u0646\u0642\u0644 \u0627\u0644\u0645\u0644\u0643\u064a\u0629", new ChatActionHandler2(groupViewModel, member, 0), 12));
                return Unit.INSTANCE;
            case 6:
                Function2 onSend = (Function2) this._context;
                MutableState sending = (MutableState) this.canRevoke;
                State query = (MutableState) this.canDeleteForEveryone;
                Function0 onDismiss = (Function0) this.allowRefresh;
                MutableState onSelect = this.canShowMessageInfo;
                // onSelect acts as a busy flag: the first click sets it true and sends, and later
                // clicks do nothing until it is set false again; the ClearableTextAction passed to
                // onSend receives this state together with onDismiss and sending.
                if (!((Boolean) onSelect.getValue()).booleanValue()) {
                    onSelect.setValue(Boolean.TRUE);
                    sending.setValue(null);
                    // The query is read at click time, so the text sent is whatever the state
                    // holds at that moment.
                    onSend.invoke((String) query.getValue(), new ClearableTextAction(onDismiss, onSelect, sending, 0));
                }
                return Unit.INSTANCE;
            case 7:
                Conversation conversation = (Conversation) this._context;
                State uiState2 = (MutableState) this.canRevoke;
                ConversationListViewModel viewModel3 = (ConversationListViewModel) this.canDeleteForEveryone;
                MutableState confirmMessage = (MutableState) this.allowRefresh;
                MutableState onCancel2 = this.canShowMessageInfo;
                onCancel2.setValue(null);
                // The name comes from the current list state rather than from the conversation
                // object, and then fills the fixed delete prompt.
                String displayName = ((ConversationListUiState) uiState2.getValue()).displayName(conversation);
                // Only a Pair of prompt text and a DispatchAction over the view model and
                // conversation is stored; no deletion happens in this branch.
                confirmMessage.setValue(new Pair(Bits.concat("\u062d\u0630\u0641 \u0645\u062d\u0627\u062f\u062b\u062a\u0643 \u0645\u0639 ", displayName, "\u061f \u0633\u062a\u062e\u062a\u0641\u064a \u0645\u0646 \u0639\u0646\u062f\u0643 \u0641\u0642\u0637."), new DispatchAction(6, viewModel3, conversation)));
                return Unit.INSTANCE;
            default:
                EditorViewModel viewModel4 = (EditorViewModel) this._context;
                EditDoc doc = (EditDoc) this.canRevoke;
                Ratio ratio = (Ratio) this.canDeleteForEveryone;
                Preset data = (Preset) this.allowRefresh;
                // Swapped below for odd turns, so the crop mirroring uses the width of the image
                // as currently rotated.
                ESize sizeValue = doc.getSizeValue();
                // The double modulo keeps negative rotations in 0..3; e.g. -1 gives (-1 % 4 + 4) %
                // 4 = 3, which is odd, so width and height swap.
                int rotationValue = doc.getRotationValue();
                // Odd quarter turns swap width and height
                if ((((rotationValue % 4) + 4) % 4) % 2 == 1) {
                    sizeValue = new ESize(sizeValue.readH(), sizeValue.readW());
                }
                // One quarter turn, its direction depending on the flip state
                int step = !doc.isFlipValue() ? -1 : 1;
                // Example: rotation 0 and not flipped gives (0 - 1) % 4 = -1, then +4 and %4 gives
                // 3; rotation 3 and flipped gives 4 % 4 = 0.
                int rotation = ((doc.getRotationValue() + step) % 4 + 4) % 4;
                ERect crop = doc.getCropValue();
                // The crop is turned with the image: its new arguments are the old y, the width
                // minus x minus crop width (e.g. 100 - 10 - 30 = 60), the old height and the old
                // width; pushDoc receives a copy of doc with this crop and the new rotation.
                viewModel4.pushDoc(EditDoc.copyWithDefaults$default(doc, 0, null, rotation, false, new ERect(crop.readY(), (sizeValue.readW() - crop.readX()) - crop.readWidth(), crop.readHeight(), crop.readWidth()), null, null, 0.0F, null, 491, null));
                Float f;
                if (ratio != null) {
                    // A null ratio leaves f null, which skips the fallback below.
                    f = ratio.value;
                } else {
                    f = null;
                }
                // Any ratio other than 0 or 1 falls back to the preset ratio with value 0
                if (f != null && !Intrinsics.areEqual(f, 0.0f) && !Intrinsics.areEqual(f, 1.0f)) {
                    // Linear search for the first preset ratio whose value equals exactly 0; if
                    // the loop ends without a match, firstOrNull is null.
                    Iterator it = data.ratios.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            firstOrNull = null;
                            break;
                        }
                        firstOrNull = it.next();
                        if (Intrinsics.areEqual(((Ratio) firstOrNull).value, 0.0f)) {
                            break;
                        }
                    }
                    Ratio ratio2 = (Ratio) firstOrNull;
                    if (ratio2 != null) {
                        // Only a found ratio's key is written; with no such preset, or with f
                        // null, 0 or 1, the state keeps its value. Example: f = 1.5 and a preset
                        // with value 0 under key k sets the state to k.
                        this.canShowMessageInfo.setValue(ratio2.key);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
