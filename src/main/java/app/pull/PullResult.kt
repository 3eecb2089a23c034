package app.pull

import app.retry.NetworkError

/** Outcome of one inbox pull that a push asked for. */
sealed interface PullResult

/** New messages came in with the pull. */
data object NewArrived : PullResult

/** Nothing can be pulled: the relay is off or the device waits for a slot. */
data object EmptyQueue : PullResult

/** The session is no longer signed in (or the device was revoked). */
data object AuthFail : PullResult

/** The pull ran (a coordinator pass that finished); whether the pushed message came is for the look-up to say. */
data object RaceResolved : PullResult

/** The pull failed with error. */
data class PullFailed(val error: NetworkError) : PullResult
