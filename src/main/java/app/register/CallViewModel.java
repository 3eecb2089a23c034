package app.register;

import data.Repository;
import app.model.SessionFlows;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SuspendTask;

/**
 * Holds the load state for one selected id and exposes it through state.
 */
public final class CallViewModel extends androidx.lifecycle.ViewModel {
    public final Repository repository;
    public final SessionFlows links;
    public final fi.g1_2 mutableState;
    public final fi.r0_2 state;
    public String selectedId;

    public CallViewModel(Repository repo, SessionFlows links) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(links, "links");
        this.repository = repo;
        this.links = links;
        this.mutableState = fi.n_2.c(new LoadState(7));
        this.state = new fi.r0_2(this.mutableState);
    }

    /**
     * Repeating the current id does nothing, including null while nothing is selected yet. A new
     * id resets the state to LoadState(7) before the load task starts.
     */
    public final void setSelectedId(String id) {
        if (Intrinsics.areEqual(this.selectedId, id)) {
            return;
        }
        this.selectedId = id;
        this.mutableState.n(null, new LoadState(7));
        ci.c0_2.x(androidx.lifecycle.t0.h(this), null, null, new SuspendTask(this, id, null, 24), 3);
    }
}
