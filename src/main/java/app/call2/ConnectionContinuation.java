/*
 * Holds the suspended state of WebRtcCallSession.renegotiate and restarts that method with this
 * object when it resumes.
 */
package app.call2;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectionContinuation extends ContinuationImpl {
    public boolean Z$0;
    public PeerConnection L$0;
    public SessionDescription L$1;
    public long timeMs;
    public Object result;
    public int label;
    public final WebRtcCallSession this$0;

    public ConnectionContinuation(WebRtcCallSession session, ContinuationImpl completion) {
        super(completion);
        this.this$0 = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label before re-entering renegotiate marks this object as a
        // resumption rather than a new call, and passing false with it restarts renegotiate.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.renegotiate(false, this);
    }
}
