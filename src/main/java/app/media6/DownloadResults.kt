package app.media6

/** The file arrived whole. */
object ReadyResult : CacheKey {
    override fun toString(): String = "Ready"
}

/** The server does not have the media (404 or 410). */
object PendingEventRow : CacheKey {
    override fun toString(): String = "Missing"
}

/** Not enough free space for the file. */
object ChatInfo : CacheKey {
    override fun toString(): String = "NoSpace"
}

/** The server answered, but not with the file ([what]: the HTTP status, a short body, the cap). */
class RetryableKey(val what: String) : CacheKey {
    override fun equals(other: Any?): Boolean = other is RetryableKey && other.what == what

    override fun hashCode(): Int = what.hashCode()

    override fun toString(): String = "Retryable(what=$what)"
}

/** The media expired on every source; the row is marked expired. */
object ExpiredResult : TransferState {
    override fun toString(): String = "Expired"
}

/** Nothing was attempted (the row had no metadata and was dropped). */
object NoOpResult : TransferState {
    override fun toString(): String = "NoOp"
}
