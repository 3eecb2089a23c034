/*
 * Packs a branch number, a target and a value into one no-argument Kotlin function, so a UI can
 * hand out a plain click handler that calls back, sets state or deletes an image when invoked.
 * Each branch casts receiver and payload for its own use. Most branches forward the payload, or
 * fields of it, to a callback. The two view-model branches rewrite a MutableStateFlow in a
 * compareAndSet loop.
 */
package app.ui2;

import app.chat.prefs.CustomImageStore;
import app.chat2.ForwardTarget;
import app.contacts.Contact;
import app.contacts2.ContactsUiState;
import app.contacts2.ContactsViewModel;
import app.network.UserDto;
import app.search.ChatResult;
import app.search.MessageResult;
import app.story.Conversation;
import app.sync4.GroupEntity;
import app.whisper.WhisperContact;
import app.groupchat.ui.ChatScreens;
import app.privacy.PickerState;
import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.sync5.Candidate;
import java.util.Set;
import kotlin.collections.SetsKt;
import editor.Ratio;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One Function0 serves many call sites. caseId picks the branch, and receiver and payload are cast
 * for that branch, so a wrong pair fails with ClassCastException only when invoked. A caseId with
 * no branch throws: the branches that nothing in the program builds, whose names exist nowhere (2
 * and the old default), are gone; 6 is the privacy picker's person toggle.
 */
public final class DispatchingLambda implements Function0 {
    /**
     * Chooses the branch in invoke; it is set once at construction and read on every call.
     */
    public final int caseId;
    /**
     * What the branch acts on: a callback function, a Compose MutableState, a view model or a
     * CustomImageStore, as each case casts it.
     */
    public final Object receiver;
    /**
     * The value handed to the receiver, or the record whose fields are passed on, such as the
     * GroupEntity whose id case 0 forwards.
     */
    public final Object payload;

    /**
     * Arguments come in the order caseId, receiver, payload; the other constructor takes them
     * reversed.
     */
    public DispatchingLambda(int caseId, Object receiver, Object payload) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every branch that returns gives Unit.INSTANCE, so the caller gets no result and only the
        // side effect matters.
        switch (caseId) {
            case 0: {
                Function1 onChange = (Function1) receiver;
                GroupEntity entity = (GroupEntity) payload;
                onChange.invoke(entity.id);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState ok = (MutableState) receiver;
                GroupEntity appEntity = (GroupEntity) payload;
                // Stores the whole entity, not its id as case 0 does.
                ok.setValue(appEntity);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 onSelected = (Function1) receiver;
                ChatResult selected = (ChatResult) payload;
                // Only the id of the result's conversation reaches the callback.
                onSelected.invoke(selected.conversation.id);
                return Unit.INSTANCE;
            }
            case 4: {

                Function3 onClick = (Function3) receiver;
                MessageResult result = (MessageResult) payload;
                // The three fields go in this order: conversation id, key, edited flag.
                onClick.invoke(result.conversationId, result.key, result.edited);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 handler = (Function1) receiver;
                UserDto userDto = (UserDto) payload;
                handler.invoke(userDto);
                return Unit.INSTANCE;
            }
            case 6: {
                PrivacyViewModel vm = (PrivacyViewModel) receiver;
                Candidate candidate = (Candidate) payload;
                String contactId = candidate.candidateId;
                MutableStateFlow flow = vm.state;

                Object prev;
                Object next;
                // Reads the state, builds the next one and retries if another writer changed it
                // between the read and compareAndSet, so a concurrent update is not lost to a
                // stale copy.
                do {
                    prev = flow.getValue();
                    PrivacyUiState state = (PrivacyUiState) prev;
                    next = state;
                    PickerState picker = state.picker;
                    // With no picker, continue jumps to the loop test with next still equal to
                    // prev, so compareAndSet writes back the same state and the loop ends without
                    // a change, or retries if the state moved meanwhile.
                    if (picker == null) continue;

                    Set added = picker.added;
                    Set removed = picker.removed;
                    // A save in progress leaves both sets untouched in the same way.
                    if (picker.saving) continue;

                    PickerState updatedPicker;
                    // A selected candidate toggles its id in removed, and an unselected one
                    // toggles it in added; for example, with removed {a}, tapping selected
                    // candidate a gives {} and tapping selected candidate b gives {a, b}.
                    if (candidate.selected) {
                        Set newRemoved = removed.contains(contactId)
                                ? SetsKt.minus(removed, contactId)
                                : ChatScreens.plusElement(removed, contactId);
                        updatedPicker = PickerState.copy(picker, null, null, null, 0,
                                false, null, newRemoved, false, null, 1791);
                    } else {
                        Set newAdded = added.contains(contactId)
                                ? SetsKt.minus(added, contactId)
                                : ChatScreens.plusElement(added, contactId);
                        updatedPicker = PickerState.copy(picker, null, null, null, 0,
                                false, newAdded, null, false, null, 1919);
                    }

                    // The new picker goes into a copy of the whole UI state, which is the value
                    // compareAndSet then installs.
                    next = PrivacyUiState.copy(state, null, null, null, updatedPicker, false, null, 55);
                } while (!flow.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 handler = (Function1) receiver;
                WhisperContact contact = (WhisperContact) payload;
                handler.invoke(contact);
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 onSelected = (Function1) receiver;
                ForwardTarget selected = (ForwardTarget) payload;
                onSelected.invoke(selected);
                return Unit.INSTANCE;
            }
            case 9: {
                CustomImageStore store = (CustomImageStore) receiver;
                String id = (String) payload;
                // The string payload is the image id passed to deleteImage.
                store.deleteImage(id);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 onContactClick = (Function1) receiver;
                Contact contact = (Contact) payload;
                onContactClick.invoke(contact);
                return Unit.INSTANCE;
            }
            case 11: {
                ContactsViewModel vm = (ContactsViewModel) receiver;
                Contact contact = (Contact) payload;
                // A null contact throws here, before the state flow is read.
                Intrinsics.checkNotNullParameter(contact, "c");
                MutableStateFlow flow = vm.uiState;

                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    ContactsUiState snapshot = (ContactsUiState) current;
                    // Each retry rebuilds from the latest snapshot, so a concurrent change is not
                    // overwritten by an older copy.
                    updated = ContactsUiState.copy(snapshot, null, false, null, null, null, 0, contact, 63);
                } while (!flow.compareAndSet(current, updated));

                return Unit.INSTANCE;
            }
            case 12: {
                Function1 onResultCallback = (Function1) receiver;
                Conversation chatSearchResult = (Conversation) payload;
                onResultCallback.invoke(chatSearchResult);
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 onPreset = (Function1) receiver;
                Ratio preset = (Ratio) payload;
                onPreset.invoke(preset);
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 onSelected = (Function1) receiver;
                String selected = (String) payload;
                onSelected.invoke(selected);
                return Unit.INSTANCE;
            }
            default:
                // An unknown caseId surfaces only when the handler is invoked, not when it is
                // constructed.
                throw new IllegalStateException("DispatchingLambda has no case " + caseId);
        }
    }

    // The boolean only tells this overload apart and is not read.
    public DispatchingLambda(Object payload, boolean marker, Object receiver, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.receiver = receiver;
    }
}
