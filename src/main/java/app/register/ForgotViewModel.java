package app.register;

import app.model.AccountService;
import app.ui.SuspendTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds forgot-password state; uiState wraps the same flow that requestReset writes.
 */
public final class ForgotViewModel extends androidx.lifecycle.z0_2 {
    public final AccountService repo;
    public final fi.g1_2 state;
    public final fi.r0_2 uiState;

    public ForgotViewModel(AccountService repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        // The starting state is not busy, with nothing sent and no error.
        this.state = fi.n_2.c(new ForgotUiState(7, null, null));
        this.uiState = new fi.r0_2(this.state);
    }

    public final void requestReset(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        fi.g1_2 mutableStateFlow = this.state;
        // Returns early while a request is running or when J0 accepts the input.
        if (((ForgotUiState) mutableStateFlow.getValue()).busy || StringsKt.isBlank(input)) {
            return;
        }
        ForgotUiState forgotUiState = new ForgotUiState(6, null, null);
        mutableStateFlow.getClass();
        // Busy is published before the task starts, so a repeat call during the request returns at
        // the check above.
        mutableStateFlow.n(null, forgotUiState);
        ci.c0_2.x(androidx.lifecycle.t0.h(this), null, null, new SuspendTask(this, input, null, 20), 3);
    }
}
