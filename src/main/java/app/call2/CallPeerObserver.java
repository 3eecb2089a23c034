/*
 * Receives WebRTC peer-connection callbacks for one call, tagged by callId, and forwards the few
 * that matter. Local ICE candidates become a JSON signal sent through CallManager.sendPeerSignal,
 * and connection-state changes become onPeerConnected or onPeerInterrupted calls. Both of those
 * paths first check that session.generation still equals callId, so events from a superseded
 * connection are dropped. Remote video tracks, from either onAddTrack or onTrack, are posted as
 * CallRunnable tasks to session.handler. The remaining callbacks only null-check their argument.
 */
package app.call2;

import java.util.LinkedHashMap;
import java.util.Map;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class CallPeerObserver implements PeerConnection.Observer {
    public final WebRtcCallSession session;
    public final long callId;
    /**
     * Supplies the CallManager (its delegate), the CallSession (its source) and the fallbackTime
     * passed with every forwarded event.
     */
    public final AccountSession context;

    public CallPeerObserver(WebRtcCallSession session, long callId, AccountSession context) {
        this.session = session;
        this.callId = callId;
        this.context = context;
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        Intrinsics.checkNotNullParameter(candidate, "candidate");
        // When generation differs, a newer call has replaced this one, so its candidate is not
        // sent.
        if (session.generation != callId) {
            return;
        }
        final AccountSession scope = context;
        // Resulting shape: {"candidate": {"candidate": sdp, "sdpMid": mid, "sdpMLineIndex": n}}.
        // LinkedHashMap keeps this key order in the output.
        final Map<String, JsonElement> map = new LinkedHashMap<>();
        Map<String, JsonElement> builder = new LinkedHashMap<>();
        builder.put("candidate", JsonElementKt.JsonPrimitive(candidate.sdp));
        builder.put("sdpMid", JsonElementKt.JsonPrimitive(candidate.sdpMid));
        builder.put("sdpMLineIndex", JsonElementKt.JsonPrimitive(candidate.sdpMLineIndex));
        JsonElement previous = map.put("candidate", new JsonObject(builder));
        final JsonObject signals = new JsonObject(map);
        final CallManager manager = (CallManager) scope.delegate;
        // The signal goes out on the manager's scope, together with the context's source and
        // fallbackTime.
        manager.sendPeerSignal((CallSession) scope.source, scope.fallbackTime, signals);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        Intrinsics.checkNotNullParameter(candidates, "candidates");
    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        Intrinsics.checkNotNullParameter(streams, "streams");
        // track() can return an audio track; only video tracks are passed on.
        MediaStreamTrack track = receiver.track();
        VideoTrack videoTrack = track instanceof VideoTrack ? (VideoTrack) track : null;
        if (videoTrack == null) {
            return;
        }
        // The work is handed to session.handler rather than run inside this callback. This path
        // passes 0, and onTrack passes 1.
        session.handler.post(new CallRunnable(session, callId, videoTrack, 0));
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
    }

    @Override
    public void onDataChannel(DataChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onAddStream(MediaStream stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
    }

    @Override
    public void onTrack(RtpTransceiver transceiver) {
        Intrinsics.checkNotNullParameter(transceiver, "transceiver");
        MediaStreamTrack track = transceiver.getReceiver().track();
        VideoTrack videoTrack = track instanceof VideoTrack ? (VideoTrack) track : null;
        if (videoTrack == null) {
            return;
        }
        session.handler.post(new CallRunnable(session, callId, videoTrack, 1));
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Same generation guard as in onIceCandidate.
        if (session.generation != callId) {
            return;
        }
        // CONNECTED and the two loss states are forwarded. DISCONNECTED passes 0 and FAILED passes
        // 1 as the last argument. NEW, CONNECTING and CLOSED fall to default and are ignored.
        switch (state) {
            case CONNECTED: {
                AccountSession context = this.context;
                CallManager manager = (CallManager) context.delegate;
                manager.onPeerConnected((CallSession) context.source, context.fallbackTime);
                break;
            }
            case DISCONNECTED: {
                AccountSession context = this.context;
                CallManager manager = (CallManager) context.delegate;
                manager.onPeerInterrupted((CallSession) context.source, context.fallbackTime, 0);
                break;
            }
            case FAILED: {
                AccountSession context = this.context;
                CallManager manager = (CallManager) context.delegate;
                manager.onPeerInterrupted((CallSession) context.source, context.fallbackTime, 1);
                break;
            }
            default:
                break;
        }
    }

}
