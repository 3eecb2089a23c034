/*
 * Holds the add-email screen's state: the signed-in user's email and ticket as StateFlows derived
 * from the session state, plus a SetupUiState flow that tracks mail verification, photo status and
 * whether a password must be typed. The constructor seeds each flow from the current SignedIn
 * user, or from empty or null values when there is none, and launches two coroutines in the
 * view-model scope. submitEmail resolves a password, first the typed one and then the one cached
 * for the user, before switching to Sending and launching the send task. editMail returns the flow
 * to Idle.
 */
package app.register;

import androidx.lifecycle.ViewModel;
import app.account2.AccountRepository;
import app.model.SessionCache;
import app.model.SessionFlows;
import app.model.SessionManager;
import app.model.SessionUser;
import app.model.SignedIn;
import app.sync.IndexedFlow;
import app.ui.SuspendTask;
import app.ui2.CoroutineBlock;
import app.ui4.PageRenderJob2;
import app.dispatch2.TaggedWrapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AddEmailViewModel extends ViewModel {
    public final SessionManager auth;
    public final MutableStateFlow uiState;
    public final AccountRepository account;
    public final StateFlow emailFlow;
    public final StateFlow ticketFlow;
    public final SessionCache ticket;
    public final StateFlow uiStateFlow;

    public AddEmailViewModel(SessionManager sessionManager, AccountRepository accountRepository, SessionCache sessionCache, SessionFlows sessionFlows) {
        Intrinsics.checkNotNullParameter(sessionManager, "auth");
        Intrinsics.checkNotNullParameter(accountRepository, "account");
        Intrinsics.checkNotNullParameter(sessionCache, "ticket");
        Intrinsics.checkNotNullParameter(sessionFlows, "links");
        this.auth = sessionManager;
        this.account = accountRepository;
        this.ticket = sessionCache;
        StateFlow readOnlyStateFlow = sessionManager.getState();
        SessionUser emailUser = currentUser();
        String email;
        // A missing user or a null email seeds emailFlow with an empty string until the session
        // flow supplies a value.
        if (emailUser == null || (email = emailUser.email) == null) {
            email = "";
        }
        // Eager sharing keeps the value current from construction until the view-model scope ends,
        // whether or not anyone collects it.
        this.emailFlow = FlowKt.stateIn(new IndexedFlow(readOnlyStateFlow, 8), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), email);
        SessionUser ticketUser = currentUser();
        this.ticketFlow = FlowKt.stateIn(new IndexedFlow(readOnlyStateFlow, 9), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), ticketUser != null ? ticketUser.ticket : null);
        SessionUser currentUser = currentUser();
        boolean noCachedSession = false;
        // The final SetupUiState argument starts true when there is no signed-in user or no cached
        // session for that user's id, so the screen asks for a password up front.
        if ((currentUser != null ? sessionCache.getForUser(currentUser.id) : null) == null) {
            noCachedSession = true;
        }
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new SetupUiState(false, null, VerificationStatus.Idle, null, null, noCachedSession));
        this.uiState = stateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(stateFlow);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 9));
        // The count is read once here, so the launched job gets its value at construction and not
        // any later change.
        int intValue = ((Number) sessionFlows.countMutable.getValue()).intValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRenderJob2(sessionFlows, intValue, this, null));
    }

    @Override
    public final void onCleared() {
        this.ticket.cachedSession = null;
    }

    /**
     * Returns a user only when the session state is SignedIn. Any other state gives null, which
     * the constructor and submitEmail treat as signed out.
     */
    public final SessionUser currentUser() {
        Object value = this.auth.getState().getValue();
        SignedIn signedIn = null;
        if (value instanceof SignedIn) {
            signedIn = (SignedIn) value;
        }
        if (signedIn != null) {
            return signedIn.user;
        }
        return null;
    }

    /**
     * Back to typing the address after a mail was sent (the "edit" link beside the sent-to
     * address): the status returns to Idle and the sent-to address and its error are cleared.
     */
    public final void editMail() {
        // Retry loop: compareAndSet succeeds only if no other update replaced the value in
        // between, so the photo fields and the password flag are copied from the latest state.
        MutableStateFlow flow = this.uiState;
        Object value;
        SetupUiState ui;
        do {
            value = flow.getValue();
            ui = (SetupUiState) value;
        } while (!flow.compareAndSet(value, new SetupUiState(ui.photoBusy, ui.photoError, VerificationStatus.Idle, null, null, ui.needsPassword)));
    }

    public final void submitEmail(String address, String password) {
        Object value;
        Intrinsics.checkNotNullParameter(address, "address");
        MutableStateFlow mutableStateFlow = this.uiState;
        boolean z = false;
        // A send already in progress, or a blank address, turns the whole call into a no-op.
        if (((SetupUiState) mutableStateFlow.getValue()).mail == VerificationStatus.Sending) {
            z = true;
        }
        if (!z && !StringsKt.isBlank(address)) {
            // An empty typed password counts as none, so "" becomes null and the cached one is
            // tried next.
            if (password == null || password.length() <= 0) {
                password = null;
            }
            if (password == null) {
                // Fall back to the password cached for the signed-in user
                SessionUser currentUser = currentUser();
                TaggedWrapper cachedSession = currentUser != null ? this.ticket.getForUser(currentUser.id) : null;
                if (cachedSession != null) {
                    password = (String) cachedSession.secondary;
                } else {
                    password = null;
                }
            }
            // With no password from either source, the state gets a message asking for the
            // password and the method returns without sending anything.
            if (password == null) {
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, app.register.SetupUiState.copy((SetupUiState) value, false, null, null, null, "اكتب كلمة السر لتأكيد إضافة البريد.", true, 15)));
                return;
            }
            // The status moves to Sending before the launch, so a second submit during the request
            // is rejected by the check above.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, app.register.SetupUiState.copy((SetupUiState) value, false, null, VerificationStatus.Sending, null, null, false, 43)));
            // The send runs in the view-model scope with the address and the resolved password,
            // and it stops if that scope is cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, address, password, null, 23));
        }
    }
}
