package app.index;

/**
 * Why a search or index operation failed. SearchException carries one of these as its reason and
 * its message.
 */
public enum ErrorCode {
    /** The session is not the current one of its registry. */
    ACCESS_DENIED,
    /** The index was closed. */
    CLOSED,
    /** A limit of SearchLimits would be passed. */
    INDEX_CAPACITY,
    /** The cursor was issued by another session or for another query. */
    INVALID_CURSOR,
    /** The query text is ill-formed. */
    INVALID_QUERY,
    /** The message source broke its contract: wrong order, duplicates, foreign keys or bad entries. */
    SOURCE_CONTRACT,
    /** The cursor belongs to an older snapshot of the source. */
    STALE_CURSOR
}
