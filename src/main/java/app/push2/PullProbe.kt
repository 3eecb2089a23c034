/*
 * Decides how to handle a push by first getting a token from api, then making up to two attempts,
 * each of which runs a time-limited pull through store and then asks client to resolve the route.
 * Some pull results end the probe early as Candidate. Otherwise, the resolver's answer either ends
 * the probe with a found, withdrawn or already-read result, or moves on to the next attempt. If
 * neither attempt succeeds, the error code carries the pull state from the last attempt.
 * probeWithTimeout puts a limit on the whole sequence.
 */
package app.push2

import app.pull.AuthFail
import app.pull.EmptyQueue
import app.pull.NewArrived
import app.pull.PullFailed
import app.pull.PullResult
import app.pull.RaceResolved
import app.push2.Appeal as PushResult
import app.push2.AlreadyRead as DuplicateResult
import app.push2.FoundResult as Found
import app.push2.GenericFailure as ErrorCode
import app.push2.LocalFailure as ResponseFailure
import app.push2.MessageResolver as OutboundSerializer
import app.push2.ResolutionOutcome as ProbeResponse
import app.push2.ResolutionOutcome.Deleted as HiddenResponse
import app.push2.ResolutionOutcome.Missing as IgnoredResponse
import app.push2.ResolutionOutcome.Suppressed as DuplicateResponse
import app.push2.Silent as Candidate
import app.push2.Withdrawn as CallViewModel
import app.retry.Unexpected
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class PullProbe(
    val api: suspend () -> String?,
    val store: suspend () -> PullResult,
    val client: OutboundSerializer,
) {
    /**
     * Used only for the 1200 ms pause before the second attempt.
     */
    val delayer: suspend (Long) -> Unit = { delay(it) }

    suspend fun probe(route: PushRoute, knownTimeoutMs: Long, previewReady: Boolean): PushResult {
        // Cancellation is rethrown so it stops the coroutine instead of becoming an error code. A
        // null token (the signed-in user's id, which the
        // resolver's look-up excludes as sender; null when signed out) ends the probe as Candidate.
        val token = try {
            api()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ErrorCode("open-failed")
        } ?: return Candidate
        var lastProbe = "not-yet"
        // Две попытки pull + запрос; перед второй — пауза.
        repeat(2) { index ->
            if (index > 0) delayer(1200L)
            // RaceResolved resets the label to "not-yet", so a timeout from the first attempt is
            // forgotten. Any other result is named by its class, for example PullFailed becomes
            // "pull-pullfailed".
            lastProbe = when (val pulled = pullWithTimeout()) {
                NewArrived,
                EmptyQueue,
                AuthFail -> return Candidate
                is RaceResolved -> "not-yet"
                null -> "pull-timeout"
                else -> "pull-" + (pulled::class.simpleName ?: "failed").lowercase(Locale.ROOT)
            }
            when (val found = requestOnce(route, token, knownTimeoutMs)) {
                is Found -> return if (previewReady) {
                    // The attempt number is 1 or 2, counted from the loop index.
                    ResponseFailure(found.text, found.kind, index + 1)
                } else {
                    ErrorCode("preview-off")
                }
                HiddenResponse -> return CallViewModel
                DuplicateResponse -> return DuplicateResult
                // A Missing answer and a failed request (null) both fall through to the next
                // attempt.
                IgnoredResponse, null -> Unit
            }
        }
        // Example: the first pull times out, the second returns RaceResolved, and both look-ups
        // miss, giving ErrorCode("not-yet"), or "preview-off" when previews are off.
        return ErrorCode(if (previewReady) lastProbe else "preview-off")
    }

    suspend fun probeWithTimeout(
        route: PushRoute,
        knownTimeoutMs: Long,
        previewReady: Boolean,
    ): PushResult =
        withTimeoutOrNull(12000L) {
            // Two full 8 s pulls plus the 1.2 s pause come to 17.2 s, which is more than the 12 s
            // limit, so this timeout can end the probe during the second attempt.
            probe(route, knownTimeoutMs, previewReady)
        } ?: ErrorCode("timeout")

    suspend fun requestOnce(
        route: PushRoute,
        token: String,
        knownTimeoutMs: Long,
    ): ProbeResponse? = try {
        client.buildMessage(route, token, knownTimeoutMs)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /** null — pull не уложился в таймаут. */
    suspend fun pullWithTimeout(): PullResult? =
        try {
            // On timeout, withTimeoutOrNull returns null instead of throwing. Any other exception
            // from store becomes PullFailed.
            withTimeoutOrNull(8000L) { store() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PullFailed(Unexpected("pull"))
        }
}
