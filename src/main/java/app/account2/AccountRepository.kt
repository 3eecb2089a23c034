package app.account2

import android.util.Log
import app.network.AccountApi
import app.network.AccountApi2
import app.network.ErrorMapper
import app.network.RelayApi
import app.retry.ApiResult
import app.retry.ApiResultClosed
import app.retry.Failure
import app.retry.Roles
import app.retry.Unauthenticated
import app.session.SessionManager
import app.model.SessionUser
import app.model.SignedIn
import app.storage.SessionStore

/**
 * Wraps the account endpoints and maps their responses into app models. Failures are returned
 * unchanged, except that revoking a missing device counts as success.
 */
class AccountRepository(
    private val client: AccountApi,
    private val deviceStore: AccountApi2,
    private val profileSource: RelayApi,
    private val settingsSource: ErrorMapper,
    private val stateHolder: SessionManager,
    private val primaryStore: SessionStore,
    private val secondaryStore: SessionStore,
) {

    // ---------------- Profile ----------------

    suspend fun getProfile(): ApiResult<MyAccount> = runRequest("ME", client::me).let { result ->
        when (result) {
            is ApiResultClosed -> {
                val body = result.value
                val user = body.user
                ApiResultClosed(
                    MyAccount(
                        user = SessionUser(
                            user.id,
                            user.handle,
                            user.displayName,
                            user.avatarUrl,
                            Roles.normalize(user.role),
                        ),
                        requestMode = body.isRequestMode,
                    ),
                )
            }

            is Failure -> result
        }
    }

    suspend fun updateProfile(handle: String?, name: String?): ApiResult<MyAccount> =
        runRequest("PROFILE") {
            client.updateProfile(ProfileUpdateDto(handle = handle, name = name))
        }.let { result ->
            when (result) {
                is ApiResultClosed -> {
                    val body = result.value
                    val user = body.user
                    // Built the same way as in getProfile, including Roles.normalize, so both
                    // paths give the same SessionUser for the same response.
                    val sessionUser = SessionUser(
                        user.id,
                        user.handle,
                        user.displayName,
                        user.avatarUrl,
                        Roles.normalize(user.role),
                    )
                    // Only a signed-in state is replaced with the updated user.
                    val state = stateHolder.state
                    if (state.value is SignedIn) {
                        state.value = SignedIn(sessionUser)
                    }
                    // Runs whether or not the in-memory state was replaced, so the stored session
                    // user is updated even when the state is not SignedIn.
                    primaryStore.restoreSession(sessionUser)
                    ApiResultClosed(MyAccount(user = sessionUser, requestMode = body.isRequestMode))
                }

                is Failure -> result
            }
        }

    /**
     * The returned Boolean is the server's isRequestMode, not the enabled argument. The two can
     * differ.
     */
    suspend fun getRequestMode(enabled: Boolean): ApiResult<Boolean> =
        runRequest("REQUEST_MODE") {
            client.setRequestMode(RequestModeDto(enabled = enabled))
        }.let { result ->
            when (result) {
                is ApiResultClosed -> ApiResultClosed(result.value.isRequestMode)
                is Failure -> result
            }
        }

    // ---------------- Verification ----------------

    suspend fun requestVerification(type: String, note: String?): ApiResult<Unit> =
        runRequest("VERIFY_REQUEST") {
            client.requestVerification(VerificationRequestDto(type = type, note = note))
        }.let { result ->
            when (result) {
                is ApiResultClosed -> ApiResultClosed(Unit)
                is Failure -> result
            }
        }

    /**
     * Any success body is dropped, and the caller gets only Unit.
     */
    suspend fun verifyWithdraw(): ApiResult<Unit> =
        runRequest("VERIFY_WITHDRAW", client::withdrawVerification).let { result ->
            when (result) {
                is ApiResultClosed -> ApiResultClosed(Unit)
                is Failure -> result
            }
        }

    // ---------------- Sessions ----------------

    suspend fun getSessions(): ApiResult<List<AccountSession>> =
        runRequest("SESSIONS", client::listSessions).let { result ->
            when (result) {
                is ApiResultClosed -> ApiResultClosed(
                    result.value.sessions.map {
                        // Keeps the order of the response list, and does not filter or deduplicate
                        // entries.
                        AccountSession(it.id, it.deviceLabel, it.lastSeenAt, it.isCurrent)
                    },
                )

                is Failure -> result
            }
        }

    suspend fun logoutSession(sessionId: String): ApiResult<Unit> =
        runRequest("SESSION_END") { client.endSession(sessionId) }.let { result ->
            when (result) {
                is ApiResultClosed -> ApiResultClosed(Unit)
                is Failure -> result
            }
        }

    suspend fun logoutAllSessions(): ApiResult<Unit> =
        runRequest("SESSIONS_END", client::endAllSessions).let { result ->
            when (result) {
                is ApiResultClosed -> ApiResultClosed(Unit)
                is Failure -> result
            }
        }

    // ---------------- Devices ----------------

    suspend fun getDevices(): ApiResult<List<LinkedDevice>> =
        runRequest("DEVICES", client::listDevices).let { result ->
            when (result) {
                is ApiResultClosed -> ApiResultClosed(
                    result.value.devices.map { dto ->
                        val label = dto.label
                        // isStale is true only when state is exactly "stale". Any other value,
                        // including null, gives false.
                        LinkedDevice(
                            id = dto.id,
                            label = if (label.isNullOrEmpty()) {
                                when (dto.platform) {
                                    "android" -> "تطبيق أندرويد"
                                    "web" -> "متصفّح"
                                    else -> "جهاز"
                                }
                            } else {
                                label
                            },
                            isEphemeral = dto.isEphemeral,
                            isStale = dto.state == "stale",
                            lastActiveAt = dto.lastSeenAt,
                            isCurrent = dto.isCurrent,
                        )
                    },
                )

                is Failure -> result
            }
        }

    suspend fun revokeDevice(deviceId: String): ApiResult<Unit> =
        runRequest("DEVICE_REVOKE") {
            // A deviceId that is not found gives a 404, which is turned into success below.
            client.revokeDevice(deviceId)
        }.let { result ->
            when (result) {
                is ApiResultClosed -> ApiResultClosed(Unit)
                // A device that no longer exists counts as revoked.
                is Failure -> if (result.error.httpCode == 404) ApiResultClosed(Unit) else result
            }
        }

    suspend fun deleteDevice(deviceId: String): ApiResult<Unit> =
        runLoggedRequest("DELETE") {
            client.deleteDevice(deviceId)
        }.let { result ->
            when (result) {
                is Failure -> result
                is ApiResultClosed -> {
                    // Reached only on success. A failed request returns before the primary store
                    // is told.
                    primaryStore.onAccountDeleted()
                    ApiResultClosed(Unit)
                }
            }
        }

    // ---------------- Email ----------------

    suspend fun getEmail(): ApiResult<RecoveryEmail> = runRequest("EMAIL", client::getRecoveryEmail)
        .let { result ->
            when (result) {
                is ApiResultClosed -> {
                    val body = result.value
                    // Fields are copied as returned, including a null pendingEmail.
                    ApiResultClosed(RecoveryEmail(body.email, body.isVerified, body.pendingEmail))
                }

                is Failure -> result
            }
        }

    suspend fun setEmail(email: String, verifyAt: String?): ApiResult<RecoveryEmail> =
        runLoggedRequest("EMAIL_SET") {
            client.setRecoveryEmail(RecoveryEmailSetDto(email, verifyAt))
        }.let { result ->
            when (result) {
                is ApiResultClosed -> {
                    val body = result.value
                    ApiResultClosed(RecoveryEmail(body.email, body.isVerified, body.pendingEmail))
                }

                is Failure -> result
            }
        }

    suspend fun removeEmail(code: String?): ApiResult<RecoveryEmail> =
        runLoggedRequest("EMAIL_DROP") {
            client.removeRecoveryEmail(code)
        }.let { result ->
            when (result) {
                is ApiResultClosed -> {
                    val body = result.value
                    ApiResultClosed(RecoveryEmail(body.email, body.isVerified, body.pendingEmail))
                }

                is Failure -> result
            }
        }

    suspend fun changePassword(current: String, next: String): ApiResult<Unit> =
        runRequest("PASSWORD") {
            client.changePassword(
                ChangePasswordDto(currentPassword = current, newPassword = next),
            )
        }.let { result ->
            when (result) {
                is ApiResultClosed -> ApiResultClosed(Unit)
                is Failure -> result
            }
        }

    // ---------------- Requests ----------------

    // Logs failures; an authentication failure also asks the session store to re-establish the session.
    private suspend fun <T> runRequest(
        tag: String,
        block: suspend () -> ApiResult<T>,
    ): ApiResult<T> {
        // An exception thrown by block propagates unlogged. Only Failure results reach the check
        // below.
        val result = block()
        if (result is Failure) {
            val error = result.error
            // The message holds only the tag and the HTTP code, or "-" when there is none. No
            // request fields, such as passwords or emails, are logged.
            Log.w("AccountRepository", "F ACCOUNT $tag failed http=${error.httpCode ?: "-"}")
            if (error is Unauthenticated) {
                // Awaited before the failure is returned, so the caller sees the result only after
                // the secondary store has acted. runLoggedRequest never makes this call.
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
            Log.w("AccountRepository", "F ACCOUNT $tag failed http=${result.error.httpCode ?: "-"}")
        }
        return result
    }
}
