/*
 * Holds the login ticket screen state. The constructor keeps the session manager, app context and
 * ticket holder, and seeds a MutableStateFlow with an initial LoginUi. uiState exposes that flow
 * read-only to observers.
 */
package app.register;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import app.session.SessionManager;
import app.model.AppContext;
import kotlin.jvm.internal.Intrinsics;
import result.StateHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;


public final class TicketViewModel extends ViewModel {

    /**
     * Starts as null; nothing in this class assigns it.
     */
    public Job job;

    public final SessionManager session;

    public final AppContext integrity;

    /**
     * The ticket holder is stored as given, with only a non-null check.
     */
    public final StateHolder ticket;

    public final MutableStateFlow state;

    public final StateFlow uiState;

    public TicketViewModel(SessionManager session, AppContext integrity, StateHolder ticket) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(integrity, "integrity");
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.session = session;
        this.integrity = integrity;
        this.ticket = ticket;
        // The initial LoginUi has null first fields and zero for its number. Readers of uiState
        // see this value until state is updated.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new LoginUi(null, null, 0, 15));
        this.state = mutableStateFlow;
        this.uiState = FlowKt.asStateFlow(mutableStateFlow);
    }
}
