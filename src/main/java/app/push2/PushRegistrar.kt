/*
 * Keeps the server's push registration in step with a single remembered token. registerIfNeeded
 * checks the setting, the notification permission and that the token is not blank before calling
 * register. register runs under the mutex, so comparing the token and registering it are never
 * interleaved with another register call; on success it records the token and reports true to
 * statusSink. unregister removes the remembered or current token and reports false.
 */
package app.push2

import app.model.SessionManager
import app.network.ErrorMapper as AuthorizedCaller
import app.network.PushApi
import app.push.TokenProvider
import app.retry.ApiResult
import app.settings.PushSettingsRepository
import app.actions.AppealHolder as PermissionGate
import app.state.StatusSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PushRegistrar(
    val api: PushApi,
    val caller: AuthorizedCaller,
    val auth: SessionManager,
    val tokens: TokenProvider,
    val permission: PermissionGate,
    val scope: CoroutineScope,
    val settings: PushSettingsRepository,
    val statusSink: StatusSink,
) {
    var registeredToken: String? = null
    val mutex = Mutex()

    /** Регистрирует токен (идемпотентно: повторный тот же токен — не дёргаем сервер). */
    suspend fun register(token: String): Boolean = mutex.withLock {
        // If the token matches the last successful registration, success is returned without
        // calling the server. A failed call leaves registeredToken unchanged, so the next call
        // tries again.
        if (registeredToken == token) return@withLock true
        when (caller.executeRequest(registerTokenCall(this@PushRegistrar, token))) {
            is ApiResult.Success -> {
                registeredToken = token
                statusSink(true)
                true
            }
            is ApiResult.Failure -> false
        }
    }

    /** Подтягивает актуальный токен и регистрирует; false при опт-ауте, без разрешения или без токена. */
    suspend fun registerIfNeeded(): Boolean {
        if (settings()) return false
        if (!permission.appeal.canPostNotifications()) return false
        val token = tokens.fetchToken() as String?
        if (token.isNullOrBlank()) return false
        return register(token)
    }

    /** Снимает регистрацию: берёт зарегистрированный токен (или текущий), сообщает серверу и сбрасывает локальное состояние. */
    suspend fun unregister() {
        // The lock covers only reading the remembered token. If none is remembered, the current
        // token from TokenProvider is used instead.
        val token = mutex.withLock { registeredToken } ?: tokens.fetchToken() as String?
        if (token.isNullOrBlank()) return
        // The result is not checked: local state is cleared and false is reported whatever the
        // server answers.
        caller.executeRequest(unregisterTokenCall(this, token))
        mutex.withLock { registeredToken = null }
        statusSink(false)
    }
}
