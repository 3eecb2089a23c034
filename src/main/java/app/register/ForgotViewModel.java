/*
 * Keeps a MutableStateFlow of ForgotUiState, exposes it read-only as uiState, and on requestReset
 * marks the state busy and launches a coroutine carrying the input.
 */
package app.register;

import app.model.AccountService;
import app.ui.SuspendTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ForgotViewModel extends androidx.lifecycle.ViewModel {
    public final AccountService repo;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public ForgotViewModel(AccountService repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        // Mask 7 starts idle: busy false, sent and error null.
        this.state = StateFlowKt.MutableStateFlow(new ForgotUiState(7, null, null));
        this.uiState = FlowKt.asStateFlow(this.state);
    }

    public final void requestReset(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        MutableStateFlow mutableStateFlow = this.state;
        // Returns early while busy or when the input is empty or only whitespace, so a second
        // request during one in flight is dropped.
        if (((ForgotUiState) mutableStateFlow.getValue()).busy || StringsKt.isBlank(input)) {
            return;
        }
        // Mask 6 gives busy true with sent and error cleared; it is set before the launch so the
        // guard above already sees it.
        ForgotUiState forgotUiState = new ForgotUiState(6, null, null);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(forgotUiState);
        // viewModelScope cancels the task when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, input, null, 20));
    }
}
