/*
 * Accepts an incoming call session. It starts the call service and sends an "accept" action, then
 * moves the state to CONNECTING and hands off to setUpCall. isCurrent is checked before and after
 * the network request, so a session replaced in the meantime is left alone.
 */
package app.call2

import app.push2.PullProbe
import app.push2.PushRoute
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject

class AcceptCallCoroutine(
    private val timeoutMillis: Long,
    private val call: CallManager,
    private val request: CallSession,
    private val video: Boolean
) {
    suspend fun acceptCall() {
        try {
            // Video is requested only when the session kind is VIDEO and the caller asked for
            // video. A false result raises an error, which the catch block below handles.
            if (!call.audioRouter.startCallService(request.kind == CallKind.VIDEO && video)
            ) error("foreground-service")

            if (call.isCurrent(timeoutMillis, request.id)) {
                val response = call.api.sendCallAction(request.id, "accept", JsonObject(emptyMap()))
                if (call.isCurrent(timeoutMillis, request.id)) {
                    // An empty ice list from the response keeps the servers already known.
                    call.iceServers = response.ice.ifEmpty { call.iceServers }
                    call.state.value = call.state.value
                        .copy(phase = CallDirection.CONNECTING)

                    call.setUpCall(request, video, timeoutMillis)
                }
            }
        } catch (error: CancellationException) {
            // Rethrown so that cancellation is not reported as a call failure.
            throw error
        } catch (error: Exception) {
            if (call.isCurrent(timeoutMillis, request.id)) {
                // A 409 ends the call with a fixed message, and any other error goes to failCall.
                // Both happen only while this session is still current.
                if (error is HttpException && error.statusCode == 409) {
                    call.finishCall(
                        request.id,
                        "\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629 \u0642\u0628\u0644 \u0623\u0646 \u062a\u064f\u0631\u062f\u0651.",
                    )
                } else {
                    call.failCall(error)
                }
            }
        } finally {
            clearAnswered()
        }
    }

    suspend fun pull(probe: PullProbe, route: PushRoute) {
        probe.probe(route, timeoutMillis, video)
    }

    // Only resets the flag while no newer call has replaced this one.
    private fun clearAnswered() {
        if (call.callEpoch == timeoutMillis) call.answered = false
    }
}
