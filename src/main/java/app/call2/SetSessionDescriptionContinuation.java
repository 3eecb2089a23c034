/*
 * Saves WebRtcCallSession.handleRemoteDescription's state across a suspension: the sdp text, the
 * peer connection, the built description and callId. invokeSuspend records the resumed value, sets
 * the sign bit of stateFlags, and re-enters handleRemoteDescription with null arguments and this
 * object, so the method continues from these fields.
 */
package app.call2;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetSessionDescriptionContinuation extends ContinuationImpl {
        public Object result;
        public final WebRtcCallSession session;
        public int stateFlags;
        public String sdp;
        public PeerConnection peerConnection;
        public SessionDescription description;
        public long callId;

        public SetSessionDescriptionContinuation(WebRtcCallSession webRtcCallSession, ContinuationImpl completion) {
            super(completion);
            this.session = webRtcCallSession;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.stateFlags |= Integer.MIN_VALUE;
            return session.handleRemoteDescription(null, null, this);
        }
}
