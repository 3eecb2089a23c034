/*
 * Holds the state of one group conversation screen: the group id from the navigation arguments,
 * several MutableStateFlow holders each exposed through a read-only view, and an event stream. The
 * constructor keeps the id only when it is valid and the kind argument is "group". Without an id,
 * refresh does nothing and addMember answers false at once. addMember marks the contact as pending
 * in selectedIds before it launches AddMemberAction in viewModelScope. refresh and launch also
 * start their coroutines in viewModelScope, so all of them are cancelled when the view model is
 * cleared.
 */
package app.ui2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.chat.MessageRepository;
import app.contacts.ClientHolder;
import app.groupchat.ui.ChatScreens;
import app.push2.PushRouting;
import app.sync3.GroupSync;
import app.ui.SuspendTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * State for one group conversation screen. Most holders are paired with an StateFlow view, and the
 * accessors below return those views.
 */
public final class GroupViewModel extends ViewModel {
    public final GroupSync groups;
    public final ClientHolder contacts;
    public final MessageRepository messaging;
    /**
     * Null when the arguments lack a valid group id; refresh and addMember check it before doing
     * any work.
     */
    public final String groupId;
    /**
     * With no replay, a value emitted while nobody collects is lost; up to eight values can wait
     * for slow collectors.
     */
    public final MutableSharedFlow events;
    public final SharedFlow eventsFlow;
    /**
     * Starts as false and is read through getLeft.
     */
    public final MutableStateFlow loading;
    public final StateFlow loadingFlow;
    /**
     * The ids with a member change under way; addMember reads this set and extends it.
     */
    public final MutableStateFlow selectedIds;
    public final StateFlow selectedIdsFlow;
    /**
     * Starts as null and is read through getCandidates.
     */
    public final MutableStateFlow error;
    public final StateFlow errorFlow;
    /**
     * Starts as an empty list and is read through getSelectedCandidates.
     */
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    /**
     * Starts as an empty map and is read through getCandidateStates.
     */
    public final MutableStateFlow status;
    public final StateFlow statusFlow;
    public Job job;

    public GroupViewModel(SavedStateHandle savedStateHandle,
                          GroupSync groups,
                          ClientHolder contacts,
                          MessageRepository messaging) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(messaging, "messaging");
        this.groups = groups;
        this.contacts = contacts;
        this.messaging = messaging;

        // Only a valid id of a group conversation is kept.
        String rawId = (String) savedStateHandle.get("conversationId");
        String groupId = null;
        // All three checks must pass, so a valid id with any other kind, or with no kind, leaves
        // groupId null.
        if (rawId != null && PushRouting.isValidId(rawId)
                && Intrinsics.areEqual(savedStateHandle.get("kind"), "group")) {
            groupId = rawId;
        }
        this.groupId = groupId;

        // The arguments are replay 0 and an extra buffer of 8; SUSPEND only makes emit wait, while
        // tryEmit returns false when the buffer is full.
        this.events = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
        this.eventsFlow = FlowKt.asSharedFlow(events);

        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingFlow = FlowKt.asStateFlow(loading);

        this.selectedIds = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
        this.selectedIdsFlow = FlowKt.asStateFlow(selectedIds);

        this.error = StateFlowKt.MutableStateFlow(null);
        this.errorFlow = FlowKt.asStateFlow(error);

        this.state = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.stateFlow = FlowKt.asStateFlow(state);

        this.status = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.statusFlow = FlowKt.asStateFlow(status);
    }

    public final StateFlow statusFlow() {
        return statusFlow;
    }

    public final StateFlow selectedIdsFlow() {
        return selectedIdsFlow;
    }

    public final StateFlow loadingFlow() {
        return loadingFlow;
    }

    public final StateFlow errorFlow() {
        return errorFlow;
    }

    public final StateFlow stateFlow() {
        return stateFlow;
    }

    /** The keys of the changes still under way (addMember holds each key until its answer). */
    public final StateFlow getBusyIds() {
        return selectedIdsFlow;
    }

    /** Whether the user has left the group; the chat screen goes back once it is true. */
    public final StateFlow getLeft() {
        // This is the same view that loadingFlow() returns, so both report one value.
        return loadingFlow;
    }

    /** The people found for the add-members sheet; null until a lookup has answered. */
    public final StateFlow getCandidates() {
        return errorFlow;
    }

    /** The candidates picked in the add-members sheet, in the order they were picked. */
    public final StateFlow getSelectedCandidates() {
        return stateFlow;
    }

    /** Per candidate id, the state of its invitation in the add-members sheet. */
    public final StateFlow getCandidateStates() {
        return statusFlow;
    }

    public final void refresh(Function2 action) {
        // Without a group id no coroutine starts and action is never run.
        if (groupId == null) return;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SuspendTask(action, groupId, this, null));
    }

    public final void addMember(String contactId, Map members, Function1 callback) {
        String groupId = this.groupId;
        if (groupId == null) {
            // Answered at once with false, since there is no group to add to.
            callback.invoke(Boolean.FALSE);
            return;
        }

        MutableStateFlow flow = selectedIds;
        // A contact that is already pending returns here without calling callback or starting a
        // second request; for example, with {x} pending, addMember("x") does nothing, while
        // addMember("y") makes the set {x, y} and launches.
        if (((Set) flow.getValue()).contains(contactId)) return;
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, ChatScreens.plusElement((Set) value, contactId)));

        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new AddMemberAction(this, groupId, members, callback, contactId, null));
    }

    public final void emitEvent(String value) {
        // The boolean result of tryEmit is dropped, so an event refused by a full buffer is lost
        // without notice.
        events.tryEmit(value);
    }

    /** Runs a member change (MessageActionJob, MessageFlagJob) in the view model scope. */
    public final void launch(Function2 job) {
        // Unlike refresh and addMember, this method does not check groupId.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }
}
