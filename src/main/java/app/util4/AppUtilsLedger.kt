@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.util4

import delivery.LedgerState
import delivery.Suspect
import delivery.Wake

fun findRecentEntry(history: LedgerState, key: String, now: Long): Wake? {
    val list = history.wakesList()
    // Walks from the end of the list, so the last matching entry in list order wins.
    val listIterator = list.listIterator(list.size)
    while (listIterator.hasPrevious()) {
        val entry = listIterator.previous()
        // Entries count within 10000 ms of now, inclusive: with now = 50000, j() must be at least
        // 40000.
        if (entry.routeId() == key && entry.sentAtMs() >= now - 10000L) {
            return entry
        }
    }
    return null
}

/**
 * Settles the pending entries whose check time has come (checkAtMs at or before now): one that a
 * wake on its route matches (findRecentEntry from its first-seen time) adds now to late, any
 * other adds now to missed, each list keeping its newest 64; the settled entries leave the
 * pending list. Entries older than seven days are then pruned, also when nothing was settled.
 */
fun expirePending(state: LedgerState, now: Long): LedgerState {
    val expired = state.suspectsList().filter { pending -> pending.checkAtMs() <= now }
    if (expired.isEmpty()) {
        return pruneOldEntries(state, now)
    }
    var late: List<Long> = state.lateList()
    var missed: List<Long> = state.missedList()
    for (pending in expired) {
        if (findRecentEntry(state, pending.routeId(), pending.firstAtMs()) != null) {
            late = late + now
        } else {
            missed = missed + now
        }
    }
    val stillPending: List<Suspect> = state.suspectsList() - expired.toSet()
    val next = state.copy(
        state.pushSinceMsValue(), state.wakesList(), stillPending, late.takeLast(64), missed.takeLast(64),
        state.deprioritizedList(), state.dismissedAtMsValue()
    )
    return pruneOldEntries(next, now)
}

fun pruneOldEntries(history: LedgerState, now: Long): LedgerState {
    // Keeps only the last seven days.
    val cutoff = now - 604800000L
    val recentEntries = ArrayList<Wake>()
    for (entry in history.wakesList()) {
        if ((entry as Wake).receivedAtMs() >= cutoff) {
            recentEntries.add(entry)
        }
    }
    val recentW = ArrayList<Any>()
    // The timestamp lists from w(), x() and u() are filtered with the same cutoff and keep their
    // order.
    for (timestamp in history.lateList()) {
        if ((timestamp as Number).toLong() >= cutoff) {
            recentW.add(timestamp)
        }
    }
    val recentX = ArrayList<Any>()
    for (timestamp in history.missedList()) {
        if ((timestamp as Number).toLong() >= cutoff) {
            recentX.add(timestamp)
        }
    }
    val recentU = ArrayList<Any>()
    for (timestamp in history.deprioritizedList()) {
        if ((timestamp as Number).toLong() >= cutoff) {
            recentU.add(timestamp)
        }
    }
    return LedgerState.copyWithDefaults(history, null, recentEntries, null, recentW, recentX, recentU, null, 69, null)
}
