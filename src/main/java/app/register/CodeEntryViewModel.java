/*
 * Holds the registration handle-entry state and starts an availability check as the user types.
 * onCodeChanged normalizes the input to a slug, cancels any running check, and writes the new
 * handle into state. For slugs of three or more characters it marks the handle as Checking and
 * launches a StatusRefresher job. uiState is a read-only view of state, and appState passes the
 * app status repository's registration flow through unchanged.
 */
package app.register;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import app.account2.TextFormatter;
import app.status.AppStatusRepository;
import app.model.AccountService;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class CodeEntryViewModel extends ViewModel {

    /**
     * Holds the most recently launched check, and is null until the first one. The next
     * onCodeChanged that gets past the early return cancels it, so at most one check is live at a
     * time.
     */
    public Job checkJob;

    public final AccountService repo;

    public final AppStatusRepository app;

    public final MutableStateFlow state;

    public final StateFlow uiState;

    public final StateFlow appState;

    public CodeEntryViewModel(AccountService repo, AppStatusRepository app) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(app, "app");
        this.repo = repo;
        this.app = app;
        // Starting state: a fresh HandleUi, with the remaining RegisterUi fields set to false,
        // null and false.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new RegisterUi(new HandleUi(null, null, 15), false, null, false));
        this.state = mutableStateFlow;
        this.uiState = FlowKt.asStateFlow(mutableStateFlow);
        // Exposed as the repository's own flow, with no copy or mapping.
        this.appState = app.registrationFlow;
        // Runs once per view-model creation, before any input arrives.
        app.refresh(true);
    }

    public final void onCodeChanged(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // All later comparisons and the launched check use the normalized slug, not the raw text.
        String slug = TextFormatter.toSlug(raw);
        // Repeating the current slug does nothing unless its state is Idle. For example, if the
        // handle is "abc" and Checking, and the new input normalizes to "abc", no cancel or
        // relaunch happens.
        if (Intrinsics.areEqual(slug, ((RegisterUi) this.state.getValue()).check.handle) && ((RegisterUi) this.state.getValue()).check.state != AudienceState.Idle) {
            return;
        }
        // Cancelled before the length branch, so shortening the input below three characters also
        // stops a pending check.
        Job job = this.checkJob;
        if (job != null) {
            job.cancel(null);
        }
        // Slugs under three characters get no check. The slug is stored with a null status and the
        // method returns without launching anything.
        if (slug.length() < 3) {
            // Reads, copies and compareAndSets, retrying if another writer changed state in
            // between. That way a concurrent update to the other RegisterUi fields is not
            // overwritten. The copy keeps those fields and swaps only the check.
            while (true) {
                Object value = this.state.getValue();
                RegisterUi registerUi = (RegisterUi) value;
                if (this.state.compareAndSet(value, RegisterUi.copy$default(registerUi, new HandleUi(slug, null, 14), false, null, false, 14))) {
                    return;
                }
            }
        } else {
            while (true) {
                Object value2 = this.state.getValue();
                RegisterUi registerUi2 = (RegisterUi) value2;
                // State is set to Checking before the job starts, so the UI shows the pending
                // check immediately.
                if (this.state.compareAndSet(value2, RegisterUi.copy$default(registerUi2, new HandleUi(slug, AudienceState.Checking, 12), false, null, false, 14))) {
                    break;
                }
            }
            // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
            // It is stored so the next edit can cancel it.
            this.checkJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusRefresher(this, slug, null, 0));
        }
    }
}
