/*
 * Runs one Retrofit call and folds every outcome into an ApiResult, after first reloading stored
 * cookies into the shared cookie jar. Thrown exceptions map to timeout, network, malformed or
 * unexpected failures, and cancellation is rethrown. A successful response with a body becomes
 * Success. Otherwise the error body is decoded into ErrorBody, each field is filtered through
 * fixed patterns, sets or ranges, and the HTTP status picks the NetworkError type, using a
 * built-in message whenever the server sent none.
 */
package app.network

import app.retry.ApiResult
import app.retry.*
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * ترجمة الأخطاء — تُميِّز انقطاع الشبكة عن خطأ الخادم.
 */
class ErrorMapper(
    private val cookieJar: PersistentCookieJar,
    private val json: Json,
) {
    suspend fun <T> executeRequest(block: suspend () -> Response<T>): ApiResult<T> {
        // Reloads stored cookies on every call, before block runs.
        cookieJar.loadFromStorage()

        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return ApiResult.Failure(
                when (e) {
                    is java.net.SocketTimeoutException ->
                        if (e.message?.contains("connect", ignoreCase = true) == true) ConnectTimeout() else ReadTimeout()
                    is java.net.UnknownHostException, is java.net.NoRouteToHostException ->
                        NetworkUnavailable(UnavailableReason.DNS_OR_OFFLINE, "\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a.")
                    is java.net.ConnectException ->
                        NetworkUnavailable(UnavailableReason.CONNECTION_REFUSED, "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0648\u0635\u0648\u0644 \u0625\u0644\u0649 \u0627\u0644\u062e\u0627\u062f\u0645.")
                    is javax.net.ssl.SSLException ->
                        NetworkUnavailable(UnavailableReason.TLS, "\u062a\u0639\u0630\u0651\u0631 \u0625\u0646\u0634\u0627\u0621 \u0627\u062a\u0635\u0627\u0644 \u0622\u0645\u0646 \u0628\u0627\u0644\u062e\u0627\u062f\u0645.")
                    is SerializationException ->
                        MalformedResponse("\u062d\u062f\u062b \u062e\u0637\u0623\u060c \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u0627\u064b.")
                    is java.net.SocketException ->
                        NetworkUnavailable(UnavailableReason.OTHER, "\u0627\u0646\u0642\u0637\u0639 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645.")
                    is IOException ->
                        NetworkUnavailable(UnavailableReason.OTHER, "\u0627\u0646\u0642\u0637\u0639 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645.")
                    else ->
                        Unexpected("\u062d\u062f\u062b \u062e\u0637\u0623 \u063a\u064a\u0631 \u0645\u062a\u0648\u0642\u064e\u0651\u0639.")
                },
            )
        }

        // A successful response yields its body alone; a null body counts as malformed.
        if (response.isSuccessful) {
            return response.body()?.let { ApiResult.Success(it) }
                ?: ApiResult.Failure(MalformedResponse("\u062d\u062f\u062b \u062e\u0637\u0623\u060c \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u0627\u064b."))
        }

        val raw = try {
            // A failed read of the error body is treated as no body, so the status alone picks the
            // error.
            response.errorBody()?.string()
        } catch (_: IOException) {
            null
        }
        val status = response.code()

        val body = raw?.let {
            try {
                // Any decode failure also leaves body null, with the same fallback.
                json.decodeFromString(ErrorBody.Companion.serializer(), it) as? ErrorBody
            } catch (_: Exception) {
                null
            }
        }
        // Trims, drops blanks and caps the text at 300 characters; a body error of "   " gives
        // null, so the status's default message is used.
        val message = body?.error
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.take(300)
        // Keeps only 2 to 32 uppercase letters or underscores: "EMAIL_TAKEN" survives,
        // "email_taken" becomes null.
        val code = body?.code
            ?.takeIf { ERROR_CODE_PATTERN.matches(it) }

        val error: NetworkError = when (status) {
            400, 422 -> Validation(status, message ?: "\u062a\u062d\u0642\u0651\u0642 \u0645\u0645\u0651\u0627 \u0623\u062f\u062e\u0644\u062a\u0647.", code)
            401 -> Unauthenticated(message ?: "\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u062c\u0644\u0633\u0629. \u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0645\u0646 \u062c\u062f\u064a\u062f.")
            // Attaches a Suspension only when state is "suspended" or "banned". Until is kept only
            // for a suspension with a positive value, and the appeal fields only when they match
            // ID_PATTERN or STATUS_VALUES.
            403 -> Forbidden(
                message ?: "\u063a\u064a\u0631 \u0645\u0633\u0645\u0648\u062d.",
                code,
                body?.state
                    ?.takeIf { it == "suspended" || it == "banned" }
                    ?.let { state ->
                        Suspension(
                            message ?: "\u063a\u064a\u0631 \u0645\u0633\u0645\u0648\u062d.",
                            state == "banned",
                            body.until
                                ?.takeIf { state == "suspended" && it > 0 },
                            body.appeal?.token?.takeIf { ID_PATTERN.matches(it) },
                            body.appeal?.status?.takeIf { it in STATUS_VALUES },
                        )
                    },
            )
            409 -> Conflict(message ?: "\u0647\u0630\u0627 \u0645\u0648\u062c\u0648\u062f \u0645\u0646 \u0642\u0628\u0644.", code)
            // retryAfter is kept only within 1..86400, and a challenge nonce only when kind is
            // "integrity" and the nonce matches TOKEN_PATTERN.
            429 -> RateLimited(
                message ?: "\u0645\u062d\u0627\u0648\u0644\u0627\u062a \u0643\u062b\u064a\u0631\u0629. \u062c\u0631\u0651\u0628 \u0628\u0639\u062f \u0642\u0644\u064a\u0644.",
                body?.retryAfter?.takeIf { it in 1..86_400 },
                body?.challenge
                    ?.takeIf { it.kind == "integrity" }
                    ?.nonce
                    ?.takeIf { TOKEN_PATTERN.matches(it) },
            )
            // Must stay above the 500..599 branch, since when takes the first match. A paused
            // value from FEATURE_NAMES, such as "media", keeps the server message and sets the
            // code to PAUSED with no ref; otherwise the message is the fixed default.
            503 -> {
                val paused = body?.paused
                    ?.takeIf { it in FEATURE_NAMES }
                if (paused != null) {
                    // ميزة موقوفة مؤقتاً من الخادم
                    Server(status, message ?: "\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d \u0645\u0624\u0642\u062a\u0627\u064b. \u062d\u0627\u0648\u0644 \u0628\u0639\u062f \u0642\u0644\u064a\u0644.", null, "PAUSED")
                } else {
                    Server(status, "\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d \u0645\u0624\u0642\u062a\u0627\u064b. \u062d\u0627\u0648\u0644 \u0628\u0639\u062f \u0642\u0644\u064a\u0644.", body?.ref, code)
                }
            }
            502, 504 -> Server(status, "\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d \u0645\u0624\u0642\u062a\u0627\u064b. \u062d\u0627\u0648\u0644 \u0628\u0639\u062f \u0642\u0644\u064a\u0644.", body?.ref, code)
            in 500..599 -> Server(status, "\u062d\u062f\u062b \u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u062e\u0627\u062f\u0645.", body?.ref, code)
            else -> Http(status, message ?: "\u062a\u0639\u0630\u0651\u0631 \u0630\u0644\u0643\u060c \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u0627\u064b.", code)
        }
        return ApiResult.Failure(error)
    }

    companion object {
        /**
         * All patterns are anchored, so the whole value must match; a 15-character token fails
         * TOKEN_PATTERN.
         */
        private val TOKEN_PATTERN = Regex("^[A-Za-z0-9_-]{16,500}$")
        private val ID_PATTERN = Regex("^[A-Za-z0-9._-]{8,160}$")
        private val STATUS_VALUES = setOf("open", "accepted", "rejected")
        private val ERROR_CODE_PATTERN = Regex("^[A-Z_]{2,32}$")
        private val FEATURE_NAMES = setOf("whispers", "groups", "media", "calls")
    }
}
