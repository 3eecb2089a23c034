package app.pull

import app.retry.NetworkError

/** Outcome of one inbox pull that a push asked for. */
sealed interface PullResult

/** New messages came in with the pull. */
data object NewArrived : PullResult

/** The pull found nothing waiting. */
data object EmptyQueue : PullResult

/** The session is no longer signed in. */
data object AuthFail : PullResult

/** Another pull was running; its result stands for this one. */
data object RaceResolved : PullResult

/** The pull failed with error. */
data class PullFailed(val error: NetworkError) : PullResult
