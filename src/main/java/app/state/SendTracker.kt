package app.state

import app.pull.PullResult

/** Runs one inbox pull, waiting for a running pull to finish first, and says how it went. */
interface SendTracker {
    suspend fun waitForSlot(): PullResult
}
