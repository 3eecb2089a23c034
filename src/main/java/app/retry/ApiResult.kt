package app.retry

/**
 * The outcome of one server request: [ApiResultClosed] with the decoded value, or [Failure] with
 * the error it was mapped to. Repositories map a closed result's value to their own types and
 * pass a failure on unchanged.
 */
sealed interface ApiResult<out T>

/** A request that completed with [value] (for a plain request, the response body). */
data class ApiResultClosed<out T>(val value: T) : ApiResult<T>

/** A request that failed; equality and the hash delegate wholly to the wrapped error. */
data class Failure(val error: NetworkError) : ApiResult<Nothing>
