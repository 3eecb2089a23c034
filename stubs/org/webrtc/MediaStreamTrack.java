package org.webrtc;

/**
 * Stand-in for WebRTC's MediaStreamTrack: the served WebRTC AAR needs its native engine, which
 * can't load on the JVM. A track here carries no media; it keeps its id, kind and enabled flag.
 */
public abstract class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum State { LIVE, ENDED }

    private final String id;
    private volatile boolean enabled = true;
    private volatile boolean disposed;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        checkTrackExists();
        return id;
    }

    public abstract String kind();

    public boolean enabled() {
        checkTrackExists();
        return enabled;
    }

    /** Returns whether the flag could be set, as WebRTC does. */
    public boolean setEnabled(boolean enable) {
        checkTrackExists();
        enabled = enable;
        return true;
    }

    public State state() {
        checkTrackExists();
        return State.LIVE;
    }

    public void dispose() {
        checkTrackExists();
        disposed = true;
    }

    void checkTrackExists() {
        if (disposed) {
            throw new IllegalStateException("MediaStreamTrack has been disposed.");
        }
    }
}
