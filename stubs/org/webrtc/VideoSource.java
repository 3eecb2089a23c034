package org.webrtc;

/**
 * Stand-in for WebRTC's VideoSource: its capturer observer records whether a capturer is feeding
 * it; no frames are kept.
 */
public class VideoSource extends MediaSource {
    final boolean isScreencast;
    volatile boolean capturing;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
