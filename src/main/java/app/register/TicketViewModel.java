package app.register;

import androidx.lifecycle.ViewModel;

import app.ui5.t1_2;
import app.session.SessionManager;
import app.model.AppContext;
import kotlin.jvm.internal.Intrinsics;
import result.StateHolder;

import fi.g1_2;
import fi.n_2;
import fi.r0_2;

/**
 * Holds the session, integrity and ticket dependencies, plus a state flow seeded with an empty
 * LoginUi.
 */
public final class TicketViewModel extends ViewModel {

    public t1_2 job;

    public final SessionManager session;

    public final AppContext integrity;

    public final StateHolder ticket;

    public final g1_2 state;

    public final r0_2 uiState;

    public TicketViewModel(SessionManager session, AppContext integrity, StateHolder ticket) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(integrity, "integrity");
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.session = session;
        this.integrity = integrity;
        this.ticket = ticket;
        // uiState wraps this same flow, so each value written to state is what uiState exposes.
        g1_2 mutableStateFlow = n_2.c(new LoginUi(null, null, 0, 15));
        this.state = mutableStateFlow;
        this.uiState = new r0_2(mutableStateFlow);
    }
}
