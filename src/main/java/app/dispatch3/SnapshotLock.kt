package app.dispatch3

import app.call2.SeqTracker

/**
 * A small holder that several parts share, told apart by [kind]. Kind 5 is a call manager's
 * signal seen-set: for each call id the [SeqTracker] of the signals applied so far (its events
 * cursor among them), and the ids of the calls that have ended, whose late signals are dropped.
 * The maps keep insertion order, so the oldest call is the first key.
 */
class SnapshotLock(val kind: Int) {
    /** Per call id, the signals seen and the events cursor to poll after. */
    val cursors: MutableMap<String, SeqTracker> = LinkedHashMap()

    /** Calls that have ended. */
    val closed: MutableSet<String> = LinkedHashSet()

    /** Marks the call [id] as ended and forgets its cursor. */
    fun close(id: String) {
        closed.add(id)
        cursors.remove(id)
    }

    /**
     * Stores the events cursor of the call [id] after a poll; it only moves forward, and an ended
     * call keeps none.
     */
    fun rememberCursor(cursor: Long, id: String) {
        if (id.isBlank() || closed.contains(id)) return
        val tracker = cursors.getOrPut(id) { SeqTracker() }
        if (cursor > tracker.position) {
            tracker.position = cursor
        }
    }
}
