package app.call2

import app.dispatch3.jsonOf
import app.dispatch3.obj
import app.dispatch3.string
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Finishes setting up an outgoing call: starts the call service and requests the
 * call from the server. If the call is still current it is published and
 * connected; if it went stale meanwhile, the server-side call is ended.
 *
 * Failures are handed to the manager while the same call is still current.
 */
internal suspend fun CoroutineScope.callEndRoutine(
    callManager: CallManager,
    callType: CallKind,
    initialWantsVideo: Boolean,
    callEpoch: Long,
    targetUserId: String,
    fallbackPeer: CallPeer,
) {
    try {
        val wantsVideo = callType == CallKind.VIDEO && initialWantsVideo
        check(callManager.audioRouter.startCallService(wantsVideo)) { "foreground-service" }
        // Starting the service may take long enough for the call to be ended or replaced, so a
        // stale call never reaches the server.
        if (callManager.callEpoch != callEpoch) return

        val result = callManager.api.startCall(targetUserId, callType)
        // The call went stale while the server was creating it, so it is ended there. A failure of
        // that end request is swallowed and never reaches handleConnectError.
        if (callManager.callEpoch != callEpoch) {
            val stillPendingCall = result.call
            if (stillPendingCall != null) {
                callManager.seenSignals.close(stillPendingCall.id)
                runCatching {
                    callManager.api.sendCallAction(stillPendingCall.id, "end", jsonOf("reason" to "hangup"))
                }
            }
            return
        }

        val call = result.call ?: run {
            callManager.finishCall(null, callManager.errorMessageFor(result.code))
            return
        }
        val current = callManager.state.value
        // A blank server display name falls back to the locally known peer.
        val effectivePeer = call.peer.takeIf { it.displayName().isNotBlank() } ?: fallbackPeer
        callManager.state.value = current.copy(call = CallSession.copyWithPeer(call, effectivePeer))
        callManager.iceServers = result.ice

        callManager.audioRouter.startAlert(false)
        callManager.startHeartbeat(call.id)
        callManager.scheduleTimeout(50_000L, call.id, false)
        // Replay signals that arrived before the call id was known.
        while (callManager.pendingCandidates.isNotEmpty()) {
            val candidate = callManager.pendingCandidates.removeFirst()
            val signalId = candidate.obj("signal")?.string("id")
            // Signals for any other call id are dropped, not requeued.
            if (signalId == call.id) {
                callManager.onSignal(candidate)
            }
        }
        // Replaying signals can end or replace the call.
        if (callManager.isCurrent(callEpoch, call.id)) {
            callManager.setUpCall(call, initialWantsVideo, callEpoch)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Errors from a superseded call are ignored.
        if (callManager.callEpoch != callEpoch) return
        callManager.failCall(e)
    }
}
