package org.webrtc;

/** Stand-in for WebRTC's AudioTrack (no native engine on the JVM): a track with no samples. */
public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }

    @Override
    public String kind() {
        return AUDIO_TRACK_KIND;
    }
}
