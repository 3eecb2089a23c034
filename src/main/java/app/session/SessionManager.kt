/*
 * Tracks the app's authentication state as a StateFlow and moves it between Checking, SignedIn,
 * SignedOut and Unreachable as sessions are verified, refreshed, started and ended. Startup runs
 * verifySession once for all callers, then one refresh if a server session was found. The
 * session-changing paths make their state, storage and account changes while holding lock, and
 * each sign-out path increments operationCount there. A refresh whose network call overlaps such a
 * sign-out therefore drops its result, and stateLock keeps two refreshes from running at once.
 */
package app.session

import app.model.SessionUser
import app.model.LogoutOutcome
import app.model.SessionStatus
import app.push2.PushRegistrar
import app.push2.StateHolder
import app.retry.ApiResult
import app.retry.Unauthenticated
import app.sync.DeviceRegistrar
import app.sync4.SessionRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean

class SessionManager(
    private val auth: app.model.SessionManager,
    private val accounts: AccountManager,
    private val storage: SessionRepository,
    private val tokenProvider: PushRegistrar,
    private val router: StateHolder,
    private val device: DeviceRegistrar,
) {
    /**
     * Starts in Checking, and verifySession leaves it there when the server reports a session but
     * no local account is stored.
     */
    private val state = MutableStateFlow<AuthState>(Checking)
    val stateView = state.asStateFlow()

    private val lock = Mutex()
    private var operationCount = 0L

    private val stateLock = Mutex()
    private val initialized = AtomicBoolean(false)
    private val running = AtomicBoolean(false)
    /**
     * Completed with verifySession's result by the first initializeOnce caller; concurrent and
     * later callers await the same value or the same exception.
     */
    private val events = CompletableDeferred<Boolean>()

    suspend fun start() {
        val delivered = initializeOnce()
        // Only the first start call refreshes, and only when verification found a server session;
        // later calls just await the shared result.
        if (initialized.compareAndSet(false, true) && delivered) {
            verifyAndRefresh()
        }
    }

    suspend fun initializeOnce(): Boolean {
        if (running.compareAndSet(false, true)) {
            try { events.complete(verifySession()) } catch (t: Throwable) { events.completeExceptionally(t); throw t }
        }
        return events.await()
    }

    suspend fun ensureSession() {
        // Once signed out, only an explicit sign-in changes state, so no refresh is attempted.
        if (state.value is SignedOut) return
        verifyAndRefresh()
    }

    suspend fun verifyAndRefresh() {
        stateLock.withLock {
            // Snapshot the generation before the network call. Every sign-out path bumps it under
            // lock, so a changed value means the session was ended meanwhile; one ended before the
            // snapshot (a 401 from a load racing the sign-out) is not checked again.
            val gen = lock.withLock { if (state.value is SignedOut) return; operationCount }
            val r = auth.refreshAccount()
            lock.withLock {
                // a sign-out while the refresh was running makes its result stale
                if (gen != operationCount) return
                when (r) {
                    is ApiResult.Success -> signIn(r.value)
                    is ApiResult.Failure -> {
                        // An authentication error ends the session as expired; signOut also bumps
                        // operationCount.
                        if (r.error is Unauthenticated) {
                            signOut(SessionStatus.EXPIRED)
                        } else {
                            val fact = "N6 SESSION verify-deferred ${r.error::class.simpleName}"

                            // Other failures leave a signed-in user signed in; any other state
                            // becomes Unreachable carrying the error message.
                            if (state.value !is SignedIn) {
                                state.value = Unreachable(r.error.message)
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun verifySession(): Boolean {
        accounts.prepare()
        // The session lookup runs before lock is taken, so the mutex is not held across that call.
        val hasSession = auth.getSessionInfo() != null
        return lock.withLock {
            val account = accounts.currentAccount()
            if (hasSession) {
                if (account != null) {
                    storage.loadSession(account.userId)
                    state.value = SignedIn(account, false)
                    true
                } else {
                    // A server session without a stored account still returns true so start
                    // refreshes, but state is left unchanged.
                    true
                }
            } else {
                // With no server session, all stored sessions and the saved account are wiped.
                storage.clear()
                account?.let { accounts.clear() }
                state.value = SignedOut(SessionStatus.NONE)
                false
            }
        }
    }

    suspend fun signInWithCredentials(username: String, password: String, otp: String): ApiResult<LocalAccount> =
        when (val r = auth.login(username, password, otp)) {
            is ApiResult.Failure -> r
            is ApiResult.Success -> lock.withLock { ApiResult.Success(signIn(r.value)) }
        }

    suspend fun signInWithCode(
        channel: String,
        destination: String,
        code: String,
        asSubscriber: Boolean,
        name: String?,
    ): ApiResult<LocalAccount> =
        when (val r = auth.signUp(channel, destination, code, asSubscriber, name)) {
            is ApiResult.Failure -> r
            is ApiResult.Success -> lock.withLock { ApiResult.Success(signIn(r.value)) }
        }

    suspend fun onSessionExpired() {
        // Only a signed-in user can expire; otherwise nothing happens.
        val current = (state.value as? SignedIn)?.account ?: return
        auth.checkSession()
        lock.withLock {
            // Bumping the generation makes any refresh still waiting on the network discard its
            // result.
            operationCount++
            storage.removeSession(current.userId)
            accounts.clear()
            router.scope.value = null
            state.value = SignedOut(SessionStatus.EXPIRED)
        }
    }

    suspend fun onAccountDeleted() {
        val deleted = (state.value as? SignedIn)?.account
        auth.logOut()
        lock.withLock {
            operationCount++
            if (deleted == null) {
                storage.clear()
            } else {
                storage.removeSession(deleted.userId)
            }
            accounts.clear()
            router.scope.value = null
            state.value = SignedOut(SessionStatus.LOGGED_OUT)
        }
        val fact = "F SESSION account-deleted wiped=${deleted != null}"
    }

    suspend fun revokeDevice(): Boolean {
        // Returns false without contacting the server when nobody is signed in.
        val current = (state.value as? SignedIn)?.account ?: return false
        // Server-side teardown runs first; the local wipe below happens whether or not revocation
        // succeeded, and revoked is only reported back.
        tokenProvider.unregister()
        val revoked = device.revokeSelf()
        auth.checkSession()
        lock.withLock {
            operationCount++
            storage.removeSession(current.userId)
            accounts.clear()
            router.scope.value = null
            state.value = SignedOut(SessionStatus.LOGGED_OUT)
        }
        val fact = "N7c SESSION wiped-device revoked=$revoked"
        return revoked
    }

    suspend fun logOutLocal(): LogoutOutcome {
        tokenProvider.unregister()
        // The outcome is returned to the caller, but the local sign-out happens whatever it is.
        val outcome = auth.checkSession()
        lock.withLock { signOut(SessionStatus.LOGGED_OUT) }
        return outcome
    }

    /**
     * Callers in this class hold lock. Loads the account's session, saves it as the current
     * account and marks state verified.
     */
    suspend fun signIn(account: SessionUser): LocalAccount {
        val switched = accounts.currentAccount()?.let { it.userId != account.id } == true
        storage.loadSession(account.id)
        val payload = LocalAccount(
            account.id,
            account.handle,
            account.name,
        )
        accounts.save(payload)
        state.value = SignedIn(payload, true)
        val fact = "N6 SESSION signed-in verified=true switchedAccount=$switched"
        return payload
    }

    suspend fun signOut(status: SessionStatus) {
        // Clears all stored sessions, unlike the expiry and revoke paths, which remove only the
        // current user's; callers here hold lock.
        operationCount++
        storage.clear()
        accounts.clear()
        router.scope.value = null
        state.value = SignedOut(status)
        val fact = "N6 SESSION signed-out reason=${status.name} locked=true wiped=false"
    }

    suspend fun restoreSession(account: SessionUser) {
        lock.withLock {
            // Updates only a signed-in state for the same user id, and keeps its existing verified
            // flag.
            val current = state.value as? SignedIn ?: return
            if (current.account.userId != account.id) return
            val payload = LocalAccount(
                account.id,
                account.handle,
                account.name,
            )
            accounts.save(payload)
            state.value = SignedIn(payload, current.verified)
        }
    }
}
