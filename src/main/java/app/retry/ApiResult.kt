package app.retry

/**
 * Outcome of a call to the server: the decoded value, or the error it failed with.
 */
sealed interface ApiResult<out T> {
    data class Success<out T>(@JvmField val value: T) : ApiResult<T> {
        fun getValue(): T = value
    }

    data class Failure(@JvmField val error: NetworkError) : ApiResult<Nothing> {
        fun getError(): NetworkError = error
    }
}
