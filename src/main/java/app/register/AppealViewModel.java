/*
 * Builds appeal screen state from the suspension currently held by the ticket holder. When that
 * suspension has a token, it launches a continuation coroutine in the view-model scope. The screen
 * reads a read-only view of the same mutable flow.
 */
package app.register;

import androidx.lifecycle.ViewModel;
import app.retry.Suspension;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import result.ChatRepository;
import result.StateHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppealViewModel extends ViewModel {
    public final ChatRepository repo;
    public final MutableStateFlow state;
    public final StateHolder ticket;
    public final StateFlow uiState;

    public AppealViewModel(StateHolder stateHolder, ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(stateHolder, "ticket");
        Intrinsics.checkNotNullParameter(chatRepository, "repo");
        this.ticket = stateHolder;
        this.repo = chatRepository;
        // The flow is first seeded with an all-empty state (mask 31) and replaced right after with
        // the real one.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new AppealUi(null, null, 31));
        this.state = stateFlow;
        this.uiState = FlowKt.asStateFlow(stateFlow);
        // The suspension is read once, at construction, by casting the holder's _state to a
        // MutableStateFlow.
        Suspension suspension = (Suspension) ((MutableStateFlow) stateHolder._state).getValue();
        stateFlow.setValue(new AppealUi(suspension, suspension != null ? suspension.status : null, 28));
        String str = suspension != null ? suspension.token : null;
        // Without a token no coroutine starts, and the state stays at the suspension and its
        // status.
        if (str != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(this, str, null, 0));
        }
    }
}
