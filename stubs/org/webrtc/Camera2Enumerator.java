package org.webrtc;

import android.content.Context;

/**
 * Stand-in for WebRTC's Camera2Enumerator. The stand-in has no camera2 capture engine, so
 * isSupported answers false and callers take Camera1Enumerator; the enumerator itself names no
 * cameras.
 */
public class Camera2Enumerator implements CameraEnumerator {
    final Context context;

    public Camera2Enumerator(Context context) {
        this.context = context;
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return false;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return null;
    }
}
