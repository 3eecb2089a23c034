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
import app.common.s_2;
import app.common.t_2;
import app.common.u_2;
import app.ui5.c0_2;
import app.ui5.t1_2;
import fi.n_2;
import fi.q0_2;
import fi.v0_2;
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
    public final String groupId;
    public final v0_2 events;
    public final q0_2 eventsFlow;
    public final MutableStateFlow loading;
    public final StateFlow loadingFlow;
    public final MutableStateFlow selectedIds;
    public final StateFlow selectedIdsFlow;
    public final MutableStateFlow error;
    public final StateFlow errorFlow;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final MutableStateFlow status;
    public final StateFlow statusFlow;
    public t1_2 job;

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
        if (rawId != null && PushRouting.isValidId(rawId)
                && Intrinsics.areEqual(savedStateHandle.get("kind"), "group")) {
            groupId = rawId;
        }
        // With a null id, refresh launches nothing and addMember calls back with false at once.
        this.groupId = groupId;

        this.events = n_2.b(8, 5, null);
        this.eventsFlow = new q0_2(events);

        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingFlow = FlowKt.asStateFlow(loading);

        this.selectedIds = StateFlowKt.MutableStateFlow(u_2.U);
        this.selectedIdsFlow = FlowKt.asStateFlow(selectedIds);

        this.error = StateFlowKt.MutableStateFlow(null);
        this.errorFlow = FlowKt.asStateFlow(error);

        this.state = StateFlowKt.MutableStateFlow(s_2.U);
        this.stateFlow = FlowKt.asStateFlow(state);

        this.status = StateFlowKt.MutableStateFlow(t_2.U);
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

    /**
     * The task runs in the view model scope. Without a group id nothing is launched.
     */
    public final void refresh(Function2 action) {
        if (groupId == null) return;
        c0_2.x(ViewModelKt.getViewModelScope(this),
                null,
                null,
                new SuspendTask(action, groupId, this, null),
                3);
    }

    public final void addMember(String contactId, Map members, Function1 callback) {
        String groupId = this.groupId;
        if (groupId == null) {
            callback.invoke(Boolean.FALSE);
            return;
        }

        MutableStateFlow flow = selectedIds;
        // A contact that is already selected is ignored, and the callback is not invoked for it.
        if (((Set) flow.getValue()).contains(contactId)) return;
        // Each pass rebuilds the set from a fresh read of selectedIds, and the loop ends only when
        // k returns true for that read and the set with contactId added.
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, ChatScreens.plusElement((Set) value, contactId)));

        // The contact is put into selectedIds before the add action is launched, so the set
        // already holds it while the action runs.
        c0_2.x(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new AddMemberAction(this, groupId, members, callback, contactId, null),
                3);
    }

    public final void emitEvent(String value) {
        events.h(value);
    }
}
