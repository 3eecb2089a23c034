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
import fi.g1_2;
import fi.n_2;
import fi.q0_2;
import fi.r0_2;
import fi.v0_2;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * State for one group conversation screen. Most holders are paired with an r0_2 view, and the
 * accessors below return those views.
 */
public final class GroupViewModel extends ViewModel {
    public final GroupSync groups;
    public final ClientHolder contacts;
    public final MessageRepository messaging;
    public final String groupId;
    public final v0_2 events;
    public final q0_2 eventsFlow;
    public final g1_2 loading;
    public final r0_2 loadingFlow;
    public final g1_2 selectedIds;
    public final r0_2 selectedIdsFlow;
    public final g1_2 error;
    public final r0_2 errorFlow;
    public final g1_2 state;
    public final r0_2 stateFlow;
    public final g1_2 status;
    public final r0_2 statusFlow;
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

        this.loading = n_2.c(Boolean.FALSE);
        this.loadingFlow = new r0_2(loading);

        this.selectedIds = n_2.c(u_2.U);
        this.selectedIdsFlow = new r0_2(selectedIds);

        this.error = n_2.c(null);
        this.errorFlow = new r0_2(error);

        this.state = n_2.c(s_2.U);
        this.stateFlow = new r0_2(state);

        this.status = n_2.c(t_2.U);
        this.statusFlow = new r0_2(status);
    }

    public final r0_2 statusFlow() {
        return statusFlow;
    }

    public final r0_2 selectedIdsFlow() {
        return selectedIdsFlow;
    }

    public final r0_2 loadingFlow() {
        return loadingFlow;
    }

    public final r0_2 errorFlow() {
        return errorFlow;
    }

    public final r0_2 stateFlow() {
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

        g1_2 flow = selectedIds;
        // A contact that is already selected is ignored, and the callback is not invoked for it.
        if (((Set) flow.getValue()).contains(contactId)) return;
        // Each pass rebuilds the set from a fresh read of selectedIds, and the loop ends only when
        // k returns true for that read and the set with contactId added.
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.k(value, ChatScreens.plusElement((Set) value, contactId)));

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
