package org.webrtc;

/** Stand-in for WebRTC's MediaSource (no native engine on the JVM). */
public class MediaSource {
    private boolean disposed;

    public void dispose() {
        if (disposed) {
            throw new IllegalStateException("MediaSource has been disposed.");
        }
        disposed = true;
    }
}
