package app.register;

import androidx.lifecycle.z0_2;
import app.retry.Suspension;
import result.ChatRepository;
import result.StateHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AppealViewModel extends z0_2 {
    public final ChatRepository repo;
    public final fi.g1_2 state;
    public final StateHolder ticket;
    public final fi.r0_2 uiState;

    /**
     * State starts from the mask-31 value, all null and false. It is then rebuilt from the current
     * suspension with mask 28, which keeps both the suspension and its status.
     */
    public AppealViewModel(StateHolder stateHolder, ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(stateHolder, "ticket");
        Intrinsics.checkNotNullParameter(chatRepository, "repo");
        this.ticket = stateHolder;
        this.repo = chatRepository;
        fi.g1_2 stateFlow = fi.n_2.c(new AppealUi(null, null, 31));
        this.state = stateFlow;
        this.uiState = new fi.r0_2(stateFlow);
        Suspension suspension = (Suspension) ((fi.g1_2) stateHolder.events.state).getValue();
        stateFlow.n(null, new AppealUi(suspension, suspension != null ? suspension.status : null, 28));
        String str = suspension != null ? suspension.token : null;
        // Follow-up work starts only when the suspension carries a token.
        if (str != null) {
            ci.c0_2.x(androidx.lifecycle.t0.h(this), null, null, new TaskContinuation(this, str, null, 0), 3);
        }
    }
}
