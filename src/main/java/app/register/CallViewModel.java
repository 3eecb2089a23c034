/*
 * Holds the load state for one selected item in a flow that starts as LoadState(7). Each new
 * selection resets that state and launches a SuspendTask on the ViewModel's coroutine scope.
 * Observers read the read-only state view, while mutableState is the side that gets written.
 */
package app.register;

import app.model.AccountService;
import app.model.SessionFlows;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SuspendTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CallViewModel extends androidx.lifecycle.ViewModel {
    public final AccountService repository;
    public final SessionFlows links;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    /**
     * Starts null, so a first call with null returns early and starts no load.
     */
    public String selectedId;

    public CallViewModel(AccountService repo, SessionFlows links) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(links, "links");
        this.repository = repo;
        this.links = links;
        this.mutableState = StateFlowKt.MutableStateFlow(new LoadState(7));
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    public final void setSelectedId(String id) {
        // Passing the current id again does nothing, so there is no reload and no state reset.
        if (Intrinsics.areEqual(this.selectedId, id)) {
            return;
        }
        this.selectedId = id;
        // The state is reset before the launch, so observers stop showing the previous item's
        // result while the new load runs.
        this.mutableState.setValue(new LoadState(7));
        // Launched in viewModelScope, which is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, id, null, 24));
    }
}
