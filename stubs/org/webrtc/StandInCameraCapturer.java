package org.webrtc;

import android.content.Context;

/**
 * The capturer of the WebRTC stand-in: it opens no camera and delivers no frames. It reports to its
 * handlers and its source's observer as WebRTC's camera capturer does: opening and first frame on
 * start, closing on stop, and the facing of the next camera on a switch.
 */
final class StandInCameraCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private final CameraEventsHandler events;
    private String deviceName;
    private CapturerObserver observer;
    private boolean capturing;
    private boolean disposed;

    StandInCameraCapturer(CameraEnumerator enumerator, String deviceName, CameraEventsHandler events) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
        this.events = events;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.observer = capturerObserver;
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        if (observer == null) {
            throw new RuntimeException("CameraCapturer must be initialized before calling startCapture.");
        }
        if (disposed || capturing) return;
        capturing = true;
        if (events != null) events.onCameraOpening(deviceName);
        observer.onCapturerStarted(true);
        if (events != null) events.onFirstFrameAvailable();
    }

    @Override
    public synchronized void stopCapture() {
        if (!capturing) return;
        capturing = false;
        if (observer != null) observer.onCapturerStopped();
        if (events != null) events.onCameraClosed();
    }

    @Override
    public void dispose() {
        stopCapture();
        disposed = true;
    }

    @Override
    public synchronized void switchCamera(CameraSwitchHandler handler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            if (handler != null) handler.onCameraSwitchError("No camera to switch to.");
            return;
        }
        int current = java.util.Arrays.asList(names).indexOf(deviceName);
        deviceName = names[(current + 1) % names.length];
        if (handler != null) handler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
    }
}
