package app.call2;

import org.webrtc.CameraVideoCapturer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the camera switch callbacks into a result for continuation.
 */
public final class CameraSwitchListener implements CameraVideoCapturer.CameraSwitchHandler {
    public final WebRtcCallSession session;
    public final long callId;
    public final ci.l_2 continuation;

    public CameraSwitchListener(WebRtcCallSession session, long callId, ci.l_2 continuation) {
        this.session = session;
        this.callId = callId;
        this.continuation = continuation;
    }

    @Override
    public void onCameraSwitchDone(boolean frontFacing) {
        // Only the current call records the new facing. For a stale call, continuation is still
        // resumed.
        if (session.generation == callId) {
            session.frontFacing = frontFacing;
        }
        if (continuation.y()) {
            continuation.e(frontFacing);
        }
    }

    @Override
    public void onCameraSwitchError(String errorDescription) {
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        // errorDescription is not passed on. The failure always carries the fixed message.
        if (continuation.y()) {
            continuation.e(y.c_2.H(new IllegalStateException("Camera switch failed")));
        }
    }

}
