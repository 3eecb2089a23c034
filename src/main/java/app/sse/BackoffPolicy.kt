package app.sse

/**
 * How long the event stream waits before it connects again: one second after the first ended
 * connection, doubling with each further attempt, and never more than thirty seconds.
 */
class BackoffPolicy {
    /** The wait in milliseconds before attempt [attempt] (1 for the first retry). */
    fun defaultBackoff(attempt: Int): Long {
        val doublings = (attempt - 1).coerceIn(0, 5)
        return minOf(MAX_DELAY_MS, FIRST_DELAY_MS shl doublings)
    }

    private companion object {
        const val FIRST_DELAY_MS = 1_000L
        const val MAX_DELAY_MS = 30_000L
    }
}
