package org.webrtc;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for WebRTC's VideoTrack (no native engine on the JVM): it keeps the sinks attached to
 * it, but no frames ever reach them.
 */
public class VideoTrack extends MediaStreamTrack {
    private final Set<VideoSink> sinks = Collections.synchronizedSet(new LinkedHashSet<>());

    VideoTrack(String id) {
        super(id);
    }

    public void addSink(VideoSink sink) {
        if (sink == null) {
            throw new IllegalArgumentException("The VideoSink is not allowed to be null");
        }
        checkTrackExists();
        sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        checkTrackExists();
        sinks.remove(sink);
    }

    @Override
    public String kind() {
        return VIDEO_TRACK_KIND;
    }

    @Override
    public void dispose() {
        sinks.clear();
        super.dispose();
    }
}
