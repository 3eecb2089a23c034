package app.retry

import app.retry.ApiResult.Failure
import kotlinx.coroutines.delay

/**
 * Gives at most three attempts, waiting 1 s and then 3 s.
 */
internal val RetryDelayMs: List<Long> = listOf(1_000L, 3_000L)

internal val NetworkError.retryable: Boolean
    get() = when (this) {
        is NetworkUnavailable, is ConnectTimeout, is ReadTimeout, is RateLimited -> true
        is Server -> true
        else -> false
    }

/**
 * Runs [action] and, while it keeps failing with a retryable error, runs it
 * again after each of [delays].
 */
internal suspend fun <T> retryWithDelays(
    delays: List<Long>,
    action: suspend () -> ApiResult<T>,
): ApiResult<T> {
    var result = action()
    for (delayMs in delays) {
        // Any non-Failure result is returned at once.
        val failure = result as? Failure ?: return result
        if (!failure.error.retryable) return result
        delay(delayMs)
        result = action()
    }
    // With empty delays, this is the single attempt. Otherwise it is the last result, even if
    // still a retryable failure.
    return result
}
