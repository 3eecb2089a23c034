package app.call2;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.webrtc.VideoTrack;

/**
 * Publishes a remote video track for a session on its handler (switchId 0 from onAddTrack, 1 from
 * onTrack). The merged class also held a task of Media3's ExoPlayer internals (its analytics
 * listener), which Media3 carries itself; that branch and its constructor are not kept.
 */
public final class CallRunnable implements Runnable {
    public final int switchId;
    public final Object target;
    public final Object payload;
    public final long stamp;

    @Override
    public final void run() {
        switch (this.switchId) {
            case 0:
                {
                    WebRtcCallSession session = (WebRtcCallSession) target;
                    long generation = stamp;
                    VideoTrack track = (VideoTrack) payload;
                    // Only publish the track if it still belongs to the current call
                    if (session.generation == generation) {
                        MutableStateFlow<CallVideoTracks> tracks = session.stateFlow;
                        VideoTrack localTrack = tracks.getValue().local;
                        // Keeps the existing localTrack and pairs it with the newly arrived track
                        // in a fresh VideoTrackState.
                        tracks.setValue(new CallVideoTracks(localTrack, track));
                    }
                    return;
                }
            case 1:
                {
                    WebRtcCallSession session = (WebRtcCallSession) target;
                    long generation = stamp;
                    VideoTrack track = (VideoTrack) payload;
                    // This is the same generation check as case 0, so a track from an earlier call
                    // is dropped.
                    if (session.generation == generation) {
                        MutableStateFlow<CallVideoTracks> tracks = session.stateFlow;
                        VideoTrack localTrack = tracks.getValue().local;
                        tracks.setValue(new CallVideoTracks(localTrack, track));
                    }
                    return;
                }
        }
    }

    public CallRunnable(WebRtcCallSession session, long generation, VideoTrack track, int switchId) {
        this.switchId = switchId;
        target = session;
        stamp = generation;
        payload = track;
    }
}
