package org.webrtc;

/** Stand-in for WebRTC's RtpReceiver: holds the remote track of one media section. */
public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
