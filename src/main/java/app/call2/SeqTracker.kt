package app.call2

/**
 * The signals of one call seen so far: sequence numbers at or below floor are stale, seen holds
 * the ones above it that were already applied, and position is the events cursor to poll after.
 */
class SeqTracker {
    var floor = 0L
    val seen = mutableSetOf<Long>()
    var position = 0L
}
