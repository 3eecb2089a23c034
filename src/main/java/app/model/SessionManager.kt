package app.model

import app.network.AccountApi2
import app.network.AvatarRequest
import app.network.ErrorMapper
import app.network.LoginRequest
import app.network.LoginResponse
import app.network.PersistentCookieJar
import app.network.RegisterRequest
import app.network.ServerConfig
import app.network.SessionCookieInfo
import app.network.UserDto
import app.retry.ApiResult
import app.retry.MalformedResponse
import app.retry.Roles
import app.retry.Unauthenticated
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Owns [SessionState] and the verify/login/logout/expired logic.
 */
class SessionManager(
    val api: AccountApi2,
    private val caller: ErrorMapper,
    private val cookieJar: PersistentCookieJar,
    private val config: ServerConfig,
) {
    /**
     * The state stays Unknown until the first verify, login, signup or logout sets it.
     */
    /** Written here, and by AccountRepository when a profile update changes the signed-in user. */
    internal val _state = MutableStateFlow<SessionState>(SessionState.Unknown)
    val state: StateFlow<SessionState> = _state.asStateFlow()

    private fun toUserProfile(dto: UserDto): SessionUser =
        SessionUser(
            dto.id,
            dto.handle,
            dto.name,
            dto.avatar,
            Roles.normalizeRole(dto.verified),
        )

    /** Hydrates the jar from storage; logs once when session cookies were rehomed. */
    private val rehomeWarned = AtomicBoolean(false)

    suspend fun rehomeSession() {
        cookieJar.loadFromStorage()
        // compareAndSet lets only the first caller log, even when this runs repeatedly or
        // concurrently. Nothing is logged while the jar holds no persisted cookies, and the flag
        // stays unset until a later call finds some.
        if (cookieJar.persistedCount > 0 && rehomeWarned.compareAndSet(false, true)) {
            log("L7 SESSION rehomed count=" + cookieJar.persistedCount + " to=" + config.baseUrl.host)
        }
    }

    private fun log(message: String) {
        // Diagnostic hook; produces no output.
    }

    /**
     * Verifies the session. On success ⇒ [SignedIn]; on a
     * non-401 failure ⇒ [Unverified] unless already signed in;
     * on a 401 without a session cookie ⇒ [SignedOut] (NONE)
     * unless already signed out; on a 401 with a session cookie the jar is
     * cleared ⇒ [SignedOut] (EXPIRED).
     */
    suspend fun refreshAccount(): ApiResult<SessionUser> =
        when (val me = caller.executeRequest { api.me() }) {
            is ApiResult.Success -> {
                val profile = toUserProfile(me.value.user)
                _state.value = SignedIn(profile)
                ApiResult.Success(profile)
            }
            is ApiResult.Failure -> {
                // Only an Unauthenticated error counts as an auth failure. Every other error takes
                // the transient branch.
                val isAuthFailure = me.error is Unauthenticated
                if (isAuthFailure) {
                    val hasValid =
                        cookieJar.hasSessionCookie(config.baseUrl)
                    if (hasValid) {
                        // The server rejected a stored session: it has expired.
                        cookieJar.clearAndSave()
                        _state.value = SignedOut(SessionStatus.EXPIRED)
                    } else {
                        // A SignedOut state that is already set, such as EXPIRED or LOGGED_OUT,
                        // keeps its status instead of being replaced by NONE.
                        if (_state.value !is SignedOut) {
                            _state.value = SignedOut(SessionStatus.NONE)
                        }
                    }
                } else {
                    // Transient (5xx/Network/etc.): surface, do NOT sign out.
                    if (_state.value !is SignedIn) {
                        // A signed-in user stays signed in through transient failures. Any other
                        // state becomes Unverified carrying the error.
                        _state.value = Unverified(me.error)
                    }
                }
                me
            }
        }

    /** Local logout: clears the cookie store and signs out. */
    suspend fun logOut() {
        cookieJar.clearAndSave()
        _state.value = SignedOut(SessionStatus.LOGGED_OUT)
    }

    suspend fun login(user: String, pass: String, recaptchaToken: String?): ApiResult<SessionUser> {
        val out = caller.executeRequest {
            api.login(LoginRequest(user, pass, recaptchaToken))
        }
        return handleAuthResult(out)
    }

    suspend fun signUp(
        name: String,
        handle: String,
        password: String,
        accept: Boolean,
        invite: String?,
    ): ApiResult<SessionUser> {
        val out = caller.executeRequest {
            api.register(
                RegisterRequest(
                    handle,
                    name,
                    password,
                    accept,
                    invite,
                ),
            )
        }
        return handleAuthResult(out)
    }

    /** Shared login/signup hydrate: gate on the session cookie + normalise role. */
    private suspend fun handleAuthResult(out: ApiResult<LoginResponse>): ApiResult<SessionUser> {
        // A failed request is returned unchanged and leaves the state alone.
        val success = when (out) {
            is ApiResult.Failure -> return out
            is ApiResult.Success -> out
        }
        // Cookies are persisted before the check, so the check below reads the jar after this
        // response.
        cookieJar.persistCookies()
        // A "successful" login that left no session cookie is a failure.
        if (!cookieJar.hasSessionCookie(config.baseUrl)) {
            // The state is left unchanged here, so a failed gate never signs anyone in.
            return ApiResult.Failure(MalformedResponse("تعذّر الدخول، حاول مجدداً."))
        }
        val profile = toUserProfile(success.value.user)
        _state.value = SignedIn(profile)
        return ApiResult.Success(profile)
    }

    suspend fun fetchProfile(userId: String): ApiResult<SessionUser> =
        when (val g = caller.executeRequest { api.uploadAvatar(AvatarRequest(userId)) }) {
            is ApiResult.Failure -> g
            is ApiResult.Success -> {
                val profile = toUserProfile(g.value.user)
                val current = _state.value
                // Fetching a profile only refreshes an existing SignedIn state. It never signs a
                // user in.
                if (current is SignedIn) {
                    _state.value = SignedIn(profile)
                }
                ApiResult.Success(profile)
            }
        }

    /**
     * Server logout: posts the logout request, then clears the cookie store
     * regardless of the outcome and signs out. Reports the request result and
     * whether no session cookie remains.
     */
    suspend fun checkSession(): LogoutOutcome {
        // Success is reduced to Unit, while a failure keeps its original error.
        val out: ApiResult<Unit> = when (val r = caller.executeRequest { api.logout() }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Failure -> r
        }
        // The jar is cleared and the state signed out whatever the request returned.
        cookieJar.clearAndSave()
        _state.value = SignedOut(SessionStatus.LOGGED_OUT)
        return LogoutOutcome(
            out,
            !cookieJar.hasSessionCookie(config.baseUrl),
        )
    }

    /**
     * Read-only info about the stored `hams_session` cookie; sizeBytes is the
     * value's length in chars. Returns null when no session cookie exists.
     */
    suspend fun getSessionInfo(): SessionCookieInfo? {
        // The jar is reloaded from storage before the lookup, so this read can also trigger the
        // one-time rehome log.
        rehomeSession()
        val c = cookieJar.findCookie(config.baseUrl, "hams_session") ?: return null
        // sizeBytes counts chars, not encoded bytes. For example, a value of "abc" gives 3.
        return SessionCookieInfo(
            c.secure,
            c.httpOnly,
            c.hostOnly,
            c.persistent,
            c.expiresAt,
            c.value.length,
        )
    }
}
