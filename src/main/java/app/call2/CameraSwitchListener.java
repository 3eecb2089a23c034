/*
 * Resolves a camera switch for a waiting coroutine. On success it records the new facing on the
 * session only if session.generation still equals callId, then resumes the continuation with the
 * facing flag. On error it resumes with an IllegalStateException. Both paths resume only while the
 * continuation is active, so a cancelled or already-resumed continuation is left alone.
 */
package app.call2;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import org.webrtc.CameraVideoCapturer;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSwitchListener implements CameraVideoCapturer.CameraSwitchHandler {
    public final WebRtcCallSession session;
    public final long callId;
    public final CancellableContinuation<Boolean> continuation;

    public CameraSwitchListener(WebRtcCallSession session, long callId, CancellableContinuation<Boolean> continuation) {
        this.session = session;
        this.callId = callId;
        this.continuation = continuation;
    }

    @Override
    public void onCameraSwitchDone(boolean frontFacing) {
        if (session.generation == callId) {
            session.frontFacing = frontFacing;
        }
        if (continuation.isActive()) {
            continuation.resumeWith(frontFacing);
        }
    }

    @Override
    public void onCameraSwitchError(String errorDescription) {
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Camera switch failed")));
        }
    }

}
