/*
 * Packs many unrelated no-argument UI actions into one Function0. The selector picks the branch,
 * and the three Object slots are cast to whatever that branch expects. The branches cover group
 * member actions, sending pending attachments, copying a user handle, opening links, picking a
 * contact, preparing a conversation-deletion prompt, answering a conversation request, and closing
 * or resetting the image editor. Several selectors have no body and throw IllegalStateException,
 * as does any unknown value, so a caller must pass a selector that matches the slot types it
 * supplies.
 */
package app.chat2;

import androidx.compose.ui.platform.ClipboardManager;
import app.dispatch.Bits;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import app.ui2.MessageJobContinuation;
import app.story.Message;
import app.story.Conversation;
import app.chat.RequestAction;
import app.chat.StickerLambda;
import app.richtext.LinkHit;
import app.chat.sync.ConversationListViewModel;
import app.chat.sync.ConversationListUiState;
import app.text.ArabicPlurals;
import app.whisper2.ActionDispatcher;
import app.contacts.Contact;
import app.contacts2.ContactsViewModel;
import image.editor.EditorViewModel;
import editor.EditDoc;
import editor.Adjust;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.ui2.GroupViewModel;
import app.ui2.GroupFlagAction;
import kotlin.collections.EmptyList;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Fixed to selector 1. The slots differ from the other constructors: the member goes in second
     * and the handled-state holder in first, matching how case 1 reads them.
     */
    public DeferredAction(GroupMemberUi member, MutableState actionSelectedState, MutableState actionHandledState) {
        this.selector = 1;
        this.second = member;
        this.third = actionSelectedState;
        this.first = actionHandledState;
    }

    public DeferredAction(int selector, Object obj, Object obj2, Object obj3) {
        this.selector = selector;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same slot layout as the general constructor; only the declared type of the third argument
     * differs.
     */
    public DeferredAction(int selector, Object obj, Object obj2, MutableState state) {
        this.selector = selector;
        this.first = obj;
        this.third = state;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Object value2;
        Object copy$default;
        switch (this.selector) {
            case 0:
                GroupViewModel this_$receiver = (GroupViewModel) this.first;
                GroupMemberUi member = (GroupMemberUi) this.second;
                ((MutableState) this.third).setValue(null);
                this_$receiver.getClass();
                this_$receiver.refresh(new GroupFlagAction(this_$receiver, member, true, null));
                return Unit.INSTANCE;
            case 1:
                GroupMemberUi member2 = (GroupMemberUi) this.second;
                MutableState actionSelectedState = (MutableState) this.third;
                MutableState actionHandledState = (MutableState) this.first;
                // Clears the selection first, so afterwards only the handled state carries the
                // member.
                actionSelectedState.setValue(null);
                actionHandledState.setValue(member2);
                return Unit.INSTANCE;
            case 2:
                ChatMediaViewModel this_$receiver2 = (ChatMediaViewModel) this.first;
                ChatViewModel this_$receiver3 = (ChatViewModel) this.second;
                // The reply target is read at click time from the current chat state, so the send
                // uses whatever reply is set at that moment.
                Message msg = ((ChatUiState) ((MutableState) this.third).getValue()).replyTo;
                MutableStateFlow mutableStateFlow = this_$receiver2.uiStateFlow;
                String str = this_$receiver2.chatId;
                // Sending needs a chat id, a current user id and at least one draft. Without all
                // three nothing is sent, but the selection is still cleared below.
                if (str != null) {
                    String myId = this_$receiver2.currentUserId();
                    if (myId != null) {
                        List drafts = ((AttachUi) mutableStateFlow.getValue()).drafts;
                        if (!drafts.isEmpty()) {
                            // A compare-and-set loop empties the draft list and retries if another
                            // update changed the state in the meantime, so that update is not
                            // overwritten. The drafts captured above still go to the send job.
                            do {
                                value2 = mutableStateFlow.getValue();
                                copy$default = app.chat2.AttachUi.copy((AttachUi) value2, false, EmptyList.INSTANCE, 0, false, 8);
                            } while (!mutableStateFlow.compareAndSet(value2, copy$default));
                            // The send runs in the view model's scope, so it outlives this click
                            // but is tied to the view model.
                            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this_$receiver2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageJobContinuation(this_$receiver2, str, myId, drafts, msg, null, 18));
                        }
                    }
                }
                this_$receiver3.clearSelection();
                return Unit.INSTANCE;
            case 3:
                ClipboardManager this_$receiver4 = (ClipboardManager) this.first;
                String userId = (String) this.second;
                MutableState showProfileState = (MutableState) this.third;
                ((ClipboardManager) this_$receiver4).setText(new AnnotatedString(Bits.join("@", userId), CollectionsKt.emptyList()));
                showProfileState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                throw new IllegalStateException("kind 4 is built by nothing");
            case 5:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.first;
                Context context = (Context) this.second;
                LinkHit item = (LinkHit) this.third;
                // The callback runs before the link is opened, and it runs even if opening fails.
                function0.invoke();
                // If no app can handle the link, the exception is swallowed and the click has no
                // further effect.
                try {
                    Intent iAddCategory = new Intent("android.intent.action.VIEW", Uri.parse(item.href)).addCategory("android.intent.category.BROWSABLE");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the context
                    // is not an Activity.
                    iAddCategory.addFlags(268435456);
                    context.startActivity(iAddCategory);
                } catch (ActivityNotFoundException unused) {
                }
                return Unit.INSTANCE;
            case 6:
                throw new IllegalStateException("kind 6 is built by nothing");
            case 7:
                ContactsViewModel this_$receiver5 = (ContactsViewModel) this.first;
                kotlin.jvm.functions.Function1 onSelected = (kotlin.jvm.functions.Function1) this.second;
                Contact contact = (Contact) this.third;
                // Resets the contacts view model before handing the contact to the caller's
                // callback.
                this_$receiver5.reset();
                onSelected.invoke(contact);
                return Unit.INSTANCE;
            case 8:
                throw new IllegalStateException("kind 8 is built by nothing");
            case 9:
                ConversationListViewModel this_$receiver6 = (ConversationListViewModel) this.first;
                MutableState showDeleteState = (MutableState) this.second;
                State uiState$delegate = (MutableState) this.third;
                // A null selection counts as zero items in the Arabic prompt.
                List list = ((ConversationListUiState) uiState$delegate.getValue()).selection;
                String str2 = Bits.concat("حذف ", ArabicPlurals.pluralize(list != null ? list.size() : 0, ArabicPlurals.events), " من عندك؟ نسخة الطرف الآخر تبقى كما هي.");
                // No deletion happens here. The prompt is stored together with a dispatcher bound
                // to deleteSelected, and the owner of that state can invoke the dispatcher later.
                ActionDispatcher actionDispatcher = new ActionDispatcher(0, this_$receiver6, ConversationListViewModel.class, "deleteSelected", "deleteSelected()V", 0, 0, 27);
                showDeleteState.setValue(new Pair(str2, actionDispatcher));
                return Unit.INSTANCE;
            case 10:
                ConversationListViewModel this_$receiver7 = (ConversationListViewModel) this.first;
                Conversation c = (Conversation) this.second;
                RequestAction answer = (RequestAction) this.third;
                Intrinsics.checkNotNullParameter(c, "c");
                Intrinsics.checkNotNullParameter(answer, "answer");
                // Answers the conversation request asynchronously in the view model's scope, using
                // the given conversation and answer.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this_$receiver7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new StickerLambda(this_$receiver7, c, answer, null, 14));
                return Unit.INSTANCE;
            case 11:
                EditorViewModel this_$receiver8 = (EditorViewModel) this.first;
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.second;
                MutableState discardConfirm$delegate = (MutableState) this.third;
                // Hides the discard confirmation, ends editing in the view model, then closes the
                // editor, in that order.
                discardConfirm$delegate.setValue(Boolean.FALSE);
                this_$receiver8.finishEditing();
                onClose.invoke();
                return Unit.INSTANCE;
            case 12:
                kotlin.jvm.functions.Function1 onUpdate = (kotlin.jvm.functions.Function1) this.first;
                EditDoc doc = (EditDoc) this.second;
                kotlin.jvm.functions.Function0 onClose2 = (kotlin.jvm.functions.Function0) this.third;
                // Passes onUpdate a copy of the document that carries a fresh Adjust built from
                // zero values, then closes.
                onUpdate.invoke(EditDoc.copyWithDefaults$default(doc, 0, null, 0, false, null, new Adjust(0.0f, 0.0f, 0.0f, 0.0f, 15, null), null, 0.0f, null, 479, null));
                onClose2.invoke();
                return Unit.INSTANCE;
            case 13:
                throw new IllegalStateException("kind 13 is built by nothing");
            default:
                throw new IllegalStateException("kind " + this.selector + " is built by nothing");
        }
    }
}
