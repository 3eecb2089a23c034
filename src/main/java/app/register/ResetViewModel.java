/*
 * Keeps the account service and session manager for a password-reset screen. Exposes its UI state
 * as a read-only StateFlow view over mutableState.
 */
package app.register;

import androidx.lifecycle.ViewModel;
import app.model.AccountService;
import app.session.SessionManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class ResetViewModel extends ViewModel {
    public final AccountService repo;
    public final SessionManager session;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public ResetViewModel(AccountService accountService, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(accountService, "repo");
        Intrinsics.checkNotNullParameter(sessionManager, "session");
        this.repo = accountService;
        this.session = sessionManager;
        // Mask 31 starts the screen not busy and not done, with no handle, error or expiry.
        MutableStateFlow c = StateFlowKt.MutableStateFlow(new ResetUiState((String) null, 31));
        this.mutableState = c;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(c);
    }
}
