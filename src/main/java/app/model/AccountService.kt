/*
 * Wraps the authentication endpoints for account checks, reset links, sign-in and email
 * verification, and turns each ApiResult into what the caller needs. Most calls go through
 * store.executeRequest, which yields Failure or Success. Sign-in goes through accountMgr instead.
 * Only login writes the shared SessionCache.
 */
package app.model

import app.account2.TextFormatter
import app.dispatch2.TaggedWrapper
import app.network.AuthApi
import app.network.ErrorMapper
import app.network.ForgotRequest
import app.network.ResetRequest
import app.network.TokenRequest
import app.retry.ApiResult
import app.retry.ApiResult.Failure
import app.session.SessionManager

class AccountService(
    val api: AuthApi,
    val accountMgr: SessionManager,
    val store: ErrorMapper,
    val session: SessionCache
) {

    /**
     * The id is slugged before the lookup. A failure becomes UnknownError and an available id
     * becomes EmptyResult. Otherwise the result is Unavailable, with the server message or a fixed
     * fallback when that is null, plus at most three suggestions.
     */
    suspend fun checkAccount(rawChatId: String): Any {
        val chatId = TextFormatter.toSlug(rawChatId)
        return when (val r = store.executeRequest { api.handleAuth(chatId) }) {
            is Failure -> UnknownError(r.error)
            is ApiResult.Success -> {
                val d = r.value
                if (d.isAvailable) EmptyResult
                else Unavailable(
                    d.getError() ?: "\u0647\u0630\u0627 \u0627\u0644\u0645\u0639\u0631\u0651\u0641 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d",
                    d.suggestions.take(3)
                )
            }
        }
    }

    suspend fun sendResetLink(rawEmailOrHandle: String): ApiResult<String> {
        val input = rawEmailOrHandle.trim()
        // Looks like an e-mail: '@' inside the text and a '.' at least two characters after it.
        val looksLikeEmail = input.indexOf('@').let { at ->
            at > 0 && at < input.length - 1 &&
                    input.indexOf('.', at) > at + 1
        }
        val body = if (looksLikeEmail) ForgotRequest(rawEmailOrHandle.trim().lowercase(), null)
        else ForgotRequest(null, TextFormatter.toSlug(rawEmailOrHandle))

        // A Failure passes through unchanged, and a null success message becomes fixed text.
        return when (val r = store.executeRequest { api.forgotPassword(body) }) {
            is Failure -> r
            is ApiResult.Success -> ApiResult.Success(
                r.value.message
                    ?: "\u0625\u0646 \u0643\u0627\u0646 \u0644\u0647\u0630\u0627 \u0627\u0644\u062d\u0633\u0627\u0628 \u0628\u0631\u064a\u062f \u0645\u0624\u0643\u064e\u0651\u062f \u0641\u0642\u062f \u0623\u064f\u0631\u0633\u0644 \u0625\u0644\u064a\u0647 \u0631\u0627\u0628\u0637 \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629."
            )
        }
    }

    suspend fun login(
        displayName: String,
        handle: String,
        password: String,
        accepted: Boolean,
        inviteCode: String?
    ): ApiResult<Unit> {
        // Keep the password while the request runs; dropped again on failure.
        session.cachedSession = TaggedWrapper(null, password)
        return when (val r =
            accountMgr.signInWithCode(displayName, handle, password, accepted, inviteCode)) {
            is Failure -> {
                session.cachedSession = null
                r
            }

            is ApiResult.Success -> {
                val codeChallenge = r.value.userId
                // The placeholder is replaced so that the cache pairs the returned userId with the
                // password.
                session.cachedSession = TaggedWrapper(codeChallenge, password)
                ApiResult.Success(Unit)
            }
        }
    }

    suspend fun updateAccount(
        handle: String,
        email: String
    ): ApiResult<String?> =
        when (val r = store.executeRequest { api.resetPassword(ResetRequest(handle, email)) }) {
            is Failure -> r
            is ApiResult.Success -> ApiResult.Success(r.value.handle)
        }

    suspend fun sendCode(code: String): ApiResult<Unit> =
        when (val r = store.executeRequest { api.verifyEmail(TokenRequest(code)) }) {
            is Failure -> r
            is ApiResult.Success -> ApiResult.Success(Unit)
        }
}
