/*
 * Turns camera failure callbacks from the WebRTC capturer into a task posted to the session's
 * handler, carrying the start time given at construction. Disconnects and freezes both route
 * through onCameraError, so all three post the same kind of TaggedRunnable. Close, opening and
 * first-frame events do nothing.
 */
package app.call2;

import app.scheduling.TaggedRunnable;
import org.webrtc.CameraVideoCapturer;
import kotlin.jvm.internal.Intrinsics;

public final class CameraEventsListener implements CameraVideoCapturer.CameraEventsHandler {
    public final WebRtcCallSession owner;
    /**
     * Copied unchanged into every task this listener posts.
     */
    public final long startedAt;

    public CameraEventsListener(WebRtcCallSession coordinator, long startedAt) {
        this.owner = coordinator;
        this.startedAt = startedAt;
    }

    @Override
    public void onCameraClosed() {
    }

    @Override
    public void onCameraDisconnected() {
        onCameraError("disconnected");
    }

    @Override
    public void onCameraError(String errorDescription) {
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        WebRtcCallSession coordinator = this.owner;
        // Posting moves the handling off the camera callback onto the thread of the session's
        // handler. The error text itself is not passed along.
        coordinator.handler.post(new TaggedRunnable(2, this.startedAt, coordinator));
    }

    @Override
    public void onCameraFreezed(String errorDescription) {
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        onCameraError(errorDescription);
    }

    @Override
    public void onCameraOpening(String cameraName) {
        Intrinsics.checkNotNullParameter(cameraName, "cameraName");
    }

    @Override
    public void onFirstFrameAvailable() {
    }
}
