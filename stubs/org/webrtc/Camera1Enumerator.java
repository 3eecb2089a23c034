package org.webrtc;

import android.hardware.Camera;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WebRTC's Camera1Enumerator: the cameras that android.hardware.Camera reports, named
 * as WebRTC names them. Its capturers open no camera and deliver no frames; they report opening,
 * switching and closing to their handlers.
 */
public class Camera1Enumerator implements CameraEnumerator {
    final boolean captureToTexture;

    public Camera1Enumerator() {
        this(true);
    }

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    @Override
    public String[] getDeviceNames() {
        List<String> names = new ArrayList<>();
        int count;
        try {
            count = Camera.getNumberOfCameras();
        } catch (RuntimeException e) {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            Camera.CameraInfo info = info(i);
            if (info == null) continue;
            String facing = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back";
            names.add("Camera " + i + ", Facing " + facing + ", Orientation " + info.orientation);
        }
        return names.toArray(new String[0]);
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = info(index(deviceName));
        return info != null && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        Camera.CameraInfo info = info(index(deviceName));
        return info != null && info.facing == Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new StandInCameraCapturer(this, deviceName, eventsHandler);
    }

    /**
     * The index is read from the digits after "Camera " rather than by matching a listed name as
     * WebRTC does; a name that does not parse gives -1, so isFrontFacing and isBackFacing answer
     * false where WebRTC throws IllegalArgumentException.
     */
    static int index(String deviceName) {
        if (deviceName == null || !deviceName.startsWith("Camera ")) return -1;
        int end = deviceName.indexOf(',');
        try {
            return Integer.parseInt(deviceName.substring(7, end < 0 ? deviceName.length() : end));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Camera.CameraInfo info(int index) {
        if (index < 0) return null;
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(index, info);
            return info;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
