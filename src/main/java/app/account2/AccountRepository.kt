/*
 * Turns account-related HTTP calls into ApiResult values holding app-level models such as
 * MyAccount, AccountSession, LinkedDevice and RecoveryEmail. Each public method runs its call
 * through settingsSource.executeRequest, wrapped in runRequest or runLoggedRequest, which log
 * failures under an operation tag; only runRequest also asks secondaryStore to re-establish the
 * session on an Unauthenticated error. On success the body is cast to the expected DTO and mapped,
 * while failures are passed through unchanged. A few methods also touch shared session state:
 * updateProfile pushes the new user into stateHolder and primaryStore, and deleteDevice notifies
 * primaryStore.
 */
package app.account2

import android.util.Log
import app.network.AccountApi
import app.network.AccountApi2
import app.network.EmailRequest
import app.network.EmailStateDto
import app.network.ErrorMapper
import app.network.LinkedDevicesDto
import app.network.MeResponse
import app.network.PasswordChange
import app.network.PasswordConfirm
import app.network.ProfilePatch
import app.network.RelayApi
import app.network.SessionsDto
import app.network.VerificationRequest
import app.retry.ApiResult
import app.retry.ApiResult.Failure
import app.retry.Roles
import app.retry.Unauthenticated
import app.session.SessionManager
import app.model.SessionUser
import app.model.SignedIn

/**
 * Three API sources and three session holders are injected; client handles most calls, deviceStore
 * serves only the profile read and profileSource only device revocation.
 */
class AccountRepository(
    val client: AccountApi,
    val deviceStore: AccountApi2,
    private val profileSource: RelayApi,
    internal val settingsSource: ErrorMapper,
    private val stateHolder: app.model.SessionManager,
    private val primaryStore: SessionManager,
    private val secondaryStore: SessionManager,
) {

    // ---------------- Profile ----------------

    suspend fun getProfile(): ApiResult<MyAccount> = runRequest("ME") { settingsSource.executeRequest { deviceStore.me() } }.let { result ->
        when (result) {
            is ApiResult.Success -> {
                // The success value is cast to MeResponse without a check, so a body of another
                // type throws ClassCastException instead of becoming a Failure.
                val body = result.value as MeResponse
                val user = body.user
                // The verified field is run through Roles.normalizeRole to fill the user's role
                // slot, and isRequestMode is carried next to the user.
                ApiResult.Success(
                    MyAccount(
                        SessionUser(
                            user.id,
                            user.handle,
                            user.name,
                            user.avatar,
                            Roles.normalizeRole(user.verified),
                        ),
                        body.isRequestMode,
                    ),
                )
            }

            is Failure -> result
        }
    }

    suspend fun updateProfile(handle: String?, name: String?): ApiResult<MyAccount> =
        runRequest("PROFILE") {
            // ProfilePatch takes name before handle, the reverse of this method's parameters; the
            // third slot stays null here, while getRequestMode fills only that slot.
            settingsSource.executeRequest { client.updateProfile(ProfilePatch(name, handle, null)) }
        }.let { result ->
            when (result) {
                is ApiResult.Success -> {
                    val body = result.value as MeResponse
                    val user = body.user
                    val sessionUser = SessionUser(
                        user.id,
                        user.handle,
                        user.name,
                        user.avatar,
                        Roles.normalizeRole(user.verified),
                    )
                    // Only a signed-in state is replaced with the updated user.
                    val state = stateHolder._state
                    // Writing through stateHolder._state directly replaces the whole SignedIn
                    // value, so observers see a new user object.
                    if (state.value is SignedIn) {
                        state.value = SignedIn(sessionUser)
                    }
                    // This runs whether or not the state was SignedIn, so primaryStore gets the
                    // updated user even when the observed state is left untouched.
                    primaryStore.restoreSession(sessionUser)
                    ApiResult.Success(MyAccount(sessionUser, body.isRequestMode))
                }

                is Failure -> result
            }
        }

    /**
     * Sends a patch with only the third field set to enabled, and returns the isRequestMode value
     * from the response rather than echoing enabled back.
     */
    suspend fun getRequestMode(enabled: Boolean): ApiResult<Boolean> =
        runRequest("REQUEST_MODE") {
            settingsSource.executeRequest { client.updateProfile(ProfilePatch(null, null, enabled)) }
        }.let { result ->
            when (result) {
                is ApiResult.Success -> ApiResult.Success((result.value as MeResponse).isRequestMode)
                is Failure -> result
            }
        }

    // ---------------- Verification ----------------

    suspend fun requestVerification(type: String, note: String?): ApiResult<Unit> =
        runRequest("VERIFY_REQUEST") {
            // Any response body is discarded; success is reduced to Unit, as in the other mutating
            // calls below.
            settingsSource.executeRequest { client.requestVerification(VerificationRequest(type, note)) }
        }.let { result ->
            when (result) {
                is ApiResult.Success -> ApiResult.Success(Unit)
                is Failure -> result
            }
        }

    suspend fun verifyWithdraw(): ApiResult<Unit> =
        runRequest("VERIFY_WITHDRAW") { settingsSource.executeRequest { client.deleteVerification() } }.let { result ->
            when (result) {
                is ApiResult.Success -> ApiResult.Success(Unit)
                is Failure -> result
            }
        }

    // ---------------- Sessions ----------------

    suspend fun getSessions(): ApiResult<List<AccountSession>> =
        runRequest("SESSIONS") { settingsSource.executeRequest { client.getSessions() } }.let { result ->
            when (result) {
                is ApiResult.Success -> ApiResult.Success(
                    (result.value as SessionsDto).sessions.map {
                        // Sessions are mapped field by field in order; an empty list from the
                        // server yields an empty list.
                        AccountSession(it.id, it.device, it.lastSeenAt, it.isCurrent)
                    },
                )

                is Failure -> result
            }
        }

    suspend fun logoutSession(sessionId: String): ApiResult<Unit> =
        runRequest("SESSION_END") { settingsSource.executeRequest { client.deleteSession(sessionId) } }.let { result ->
            when (result) {
                is ApiResult.Success -> ApiResult.Success(Unit)
                is Failure -> result
            }
        }

    suspend fun logoutAllSessions(): ApiResult<Unit> =
        runRequest("SESSIONS_END") { settingsSource.executeRequest { client.deleteAllSessions() } }.let { result ->
            when (result) {
                is ApiResult.Success -> ApiResult.Success(Unit)
                is Failure -> result
            }
        }

    // ---------------- Devices ----------------

    suspend fun getDevices(): ApiResult<List<LinkedDevice>> =
        runRequest("DEVICES") { settingsSource.executeRequest { client.getDevices() } }.let { result ->
            when (result) {
                is ApiResult.Success -> ApiResult.Success(
                    (result.value as LinkedDevicesDto).devices.map { dto ->
                        val label = dto.label
                        // The stale flag is true only when state is exactly "stale"; any other
                        // value, including null, gives false.
                        LinkedDevice(
                            dto.id,
                            if (label.isNullOrEmpty()) {
                                // With a null or empty label, the name comes from platform: "web"
                                // gives the browser label, and null or any unknown platform gives
                                // the generic device label.
                                when (dto.platform) {
                                    "android" -> "تطبيق أندرويد"
                                    "web" -> "متصفّح"
                                    else -> "جهاز"
                                }
                            } else {
                                label
                            },
                            dto.ephemeral,
                            dto.state == "stale",
                            dto.lastSeenAt,
                            dto.current,
                        )
                    },
                )

                is Failure -> result
            }
        }

    /**
     * Because the 404 check runs after runRequest, a 404 is still logged as a failure before being
     * returned as success, and an Unauthenticated failure still triggers ensureSession.
     */
    suspend fun revokeDevice(deviceId: String): ApiResult<Unit> =
        runRequest("DEVICE_REVOKE") {
            settingsSource.executeRequest { profileSource.deleteDevice(deviceId) }
        }.let { result ->
            when (result) {
                is ApiResult.Success -> ApiResult.Success(Unit)
                // A device that no longer exists counts as revoked.
                is Failure -> if (result.error.httpCode == 404) ApiResult.Success(Unit) else result
            }
        }

    /**
     * Sends client.deleteAccount with the argument wrapped in PasswordConfirm, via
     * runLoggedRequest, so an Unauthenticated failure here does not call ensureSession.
     */
    suspend fun deleteDevice(deviceId: String): ApiResult<Unit> =
        runLoggedRequest("DELETE") {
            settingsSource.executeRequest { client.deleteAccount(PasswordConfirm(deviceId)) }
        }.let { result ->
            when (result) {
                is Failure -> result
                is ApiResult.Success -> {
                    // Runs only after a successful response and completes before Unit is returned.
                    primaryStore.onAccountDeleted()
                    ApiResult.Success(Unit)
                }
            }
        }

    // ---------------- Email ----------------

    suspend fun getEmail(): ApiResult<RecoveryEmail> = runRequest("EMAIL") { settingsSource.executeRequest { client.getEmail() } }
        .let { result ->
            when (result) {
                is ApiResult.Success -> {
                    // The same three-field mapping appears in setEmail and removeEmail, so a
                    // change to RecoveryEmail must be made in all three places.
                    val body = result.value as EmailStateDto
                    ApiResult.Success(RecoveryEmail(body.emailMasked, body.pending, body.ready))
                }

                is Failure -> result
            }
        }

    suspend fun setEmail(email: String, verifyAt: String?): ApiResult<RecoveryEmail> =
        runLoggedRequest("EMAIL_SET") {
            // verifyAt may be null and is passed through as is; failures are logged only, with no
            // session recovery.
            settingsSource.executeRequest { client.updateEmail(EmailRequest(email, verifyAt)) }
        }.let { result ->
            when (result) {
                is ApiResult.Success -> {
                    val body = result.value as EmailStateDto
                    ApiResult.Success(RecoveryEmail(body.emailMasked, body.pending, body.ready))
                }

                is Failure -> result
            }
        }

    suspend fun removeEmail(code: String?): ApiResult<RecoveryEmail> =
        runLoggedRequest("EMAIL_DROP") {
            // A null code is passed into PasswordConfirm unchanged.
            settingsSource.executeRequest { client.deleteEmail(PasswordConfirm(code)) }
        }.let { result ->
            when (result) {
                is ApiResult.Success -> {
                    val body = result.value as EmailStateDto
                    ApiResult.Success(RecoveryEmail(body.emailMasked, body.pending, body.ready))
                }

                is Failure -> result
            }
        }

    suspend fun changePassword(current: String, next: String): ApiResult<Unit> =
        runRequest("PASSWORD") {
            settingsSource.executeRequest {
                // Goes through runRequest, so an Unauthenticated failure from this call also
                // triggers ensureSession.
                client.changePassword(PasswordChange(current, next))
            }
        }.let { result ->
            when (result) {
                is ApiResult.Success -> ApiResult.Success(Unit)
                is Failure -> result
            }
        }

    // ---------------- Requests ----------------

    // Logs failures; an authentication failure also asks the session store to re-establish the session.
    internal suspend fun <T> runRequest(
        tag: String,
        block: suspend () -> ApiResult<T>,
    ): ApiResult<T> {
        // The block runs exactly once; there is no retry here.
        val result = block()
        if (result is Failure) {
            val error = result.error
            // For example, tag "ME" with a null httpCode logs "F ACCOUNT ME failed http=-".
            Log.w("AccountRepository", "F ACCOUNT $tag failed http=${error.httpCode ?: "-"}")
            if (error is Unauthenticated) {
                // The call is awaited before returning, and the original failure is still returned
                // afterwards rather than the request being repeated.
                secondaryStore.ensureSession()
            }
        }
        return result
    }

    // Logs failures only.
    private suspend fun <T> runLoggedRequest(
        tag: String,
        block: suspend () -> ApiResult<T>,
    ): ApiResult<T> {
        val result = block()
        if (result is Failure) {
            // Uses the same log format as runRequest, so both kinds of failure read alike in the
            // log.
            Log.w("AccountRepository", "F ACCOUNT $tag failed http=${result.error.httpCode ?: "-"}")
        }
        return result
    }
}
