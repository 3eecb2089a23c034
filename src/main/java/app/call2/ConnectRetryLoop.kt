/*
 * Long-polls the server for one call's events and passes each event to the manager's signal
 * handler until the call stops being current, ends or fails. Each request asks for events after
 * the cursor stored for this call and saves the new cursor once the events are handled. The server
 * is asked to wait for new events only while the call is connected. Consecutive transient errors
 * are counted and reset after any successful pass.
 */
package app.call2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Polls call events while the call is still the current one. Failed requests are retried
 * up to four times before the call is marked as failed.
 */
internal class ConnectRetryLoop(
    private val manager: CallManager,
    private val callId: String,
    private val timestamp: Long,
) {
    suspend operator fun CoroutineScope.invoke() = manager.run {
        var retry = 0
        val delayMs = 2_000L
        // The timestamp and call id are checked together, so the loop stops as soon as another
        // call replaces this one.
        while (isCurrent(timestamp, callId)) {
            try {
                val response = api.getCallEvents(
                    callId = callId,
                    after = seenSignals.cursors[callId]?.position ?: 0L,
                    wait = state.value.phase == CallDirection.CONNECTED
                )
                // The request suspends, so the check runs again; otherwise events from a stale
                // call would reach the current one.
                if (!isCurrent(timestamp, callId)) return@run
                for (event in response.events) {
                    onSignal(event)
                }
                // The cursor is stored only after the events are handled, so the next poll starts
                // after them.
                seenSignals.rememberCursor(response.cursor, callId)
                if (response.ended && isCurrent(timestamp, callId)) {
                    finishCall(callId, "\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629.")
                    return@run
                }
                retry = 0
            } catch (cancelled: CancellationException) {
                // Cancellation is rethrown so that it stops the loop instead of counting as a
                // retry.
                throw cancelled
            } catch (error: Exception) {
                if (!isCurrent(timestamp, callId)) return@run
                // These statuses end the loop at once: 404 finishes the call normally, and the
                // others fail it with the error.
                if (error is HttpException && error.statusCode in setOf(401, 403, 404, 409, 410)) {
                    if (error.statusCode == 404) {
                        finishCall(callId, "\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629.")
                    } else {
                        failCall(error)
                    }
                    return@run
                }
                retry += 1
                // Three failures followed by a success reset the count to 0. Four failures in a
                // row hang up with "failed".
                if (retry >= 4) {
                    hangUp(
                        "failed",
                        "\u0627\u0646\u0642\u0637\u0639 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645."
                    )
                    return@run
                }
            }
            // The wait applies after both successful polls and transient failures.
            delay(delayMs)
        }
    }

}
