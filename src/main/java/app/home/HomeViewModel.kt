package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call2.CallManager2
import app.chat.prefs.ThemePreferences
import app.inbox.InboxRepository
import app.media6.MediaCache2
import app.model.SessionCache
import app.model.SessionFlows
import app.push2.PushRegistrar
import app.push2.StateHolder
import app.session.AccountStore
import app.session.AuthState
import app.session.SessionManager
import app.status.AppStatusRepository
import app.sync4.DelegatingStore
import app.sync4.RoutingMessagingService
import app.sync4.TransferStore2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The home screen behind the splash: it follows the session (retry while the server cannot be
 * reached), holds the account actions of the conversations screen (log out, clear this device's
 * history, log out and wipe, the count of messages not sent yet) and registers for push once the
 * notification permission allows it.
 */
class HomeViewModel(
    private val sessionManager: SessionManager,
    @JvmField val router: StateHolder,
    private val registrar: PushRegistrar,
    private val accounts: AccountStore,
    private val inbox: InboxRepository,
    private val messages: RoutingMessagingService,
    private val outbox: TransferStore2,
    private val calls: CallManager2,
    private val theme: ThemePreferences,
    @JvmField val linkPreviews: SessionFlows,
    /** The sign-up ticket of a new account: while it is there, the conversations screen shows the setup. */
    @JvmField val setupTicket: SessionCache,
    @JvmField val statusRepository: AppStatusRepository,
    private val mediaCache: MediaCache2,
) : ViewModel() {

    /** Where the sign-in stands: the home shows nothing, the onboarding, an error or the app for it. */
    val authState: StateFlow<AuthState> get() = sessionManager.stateView

    init {
        // The home is the first to need the session: it resolves the stored one (Checking until
        // then) and checks it with the server once. Nothing else calls start().
        viewModelScope.launch { sessionManager.start() }
    }

    /** The server could not be reached: checks the session again. */
    fun retry() {
        viewModelScope.launch { sessionManager.verifyAndRefresh() }
    }

    /** Signs out on this device; what is stored stays for the next sign-in. */
    fun logout() {
        viewModelScope.launch { sessionManager.logOutLocal() }
    }

    /**
     * Drops the history this device keeps (ChatSyncer's cleanup in one transaction: the confirmed
     * messages, their events, gaps, marks and downloads); unsent messages and the session stay.
     */
    fun clearHistory() {
        viewModelScope.launch { DelegatingStore(messages.component).loadFromArchive() }
    }

    /** Takes this device off the account and drops all it keeps. */
    fun logoutAndWipe() {
        viewModelScope.launch {
            sessionManager.revokeDevice()
            mediaCache.clearAll()
        }
    }

    /** How many messages wait in the outbox; the log-out dialog warns that they would be lost. */
    suspend fun unsentCount(): Int = outbox.listAll().size

    /** The notification prompt was answered or dismissed: registers for push if it may now. */
    fun refresh() {
        viewModelScope.launch { registerPush() }
    }

    /** Registers this device's push token when push is on and notifications are allowed. */
    suspend fun registerPush(): Boolean = registrar.registerIfNeeded()
}
