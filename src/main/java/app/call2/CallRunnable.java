package app.call2;

import org.webrtc.VideoTrack;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One Runnable serves three tasks, chosen by switchId. Cases 0 and 1 publish a remote video track
 * for a session, and any other value runs the holder branch.
 */
public final class CallRunnable implements Runnable {
    public final int switchId;
    public final Object target;
    public final Object payload;
    public final long stamp;

    public CallRunnable(ga.s_2 holder, Object output, long timestamp) {
        // This constructor always selects the default branch.
        switchId = 2;
        target = holder;
        payload = output;
        stamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.switchId) {
            case 0:
                {
                    WebRtcCallSession session = (WebRtcCallSession) target;
                    long generation = stamp;
                    VideoTrack track = (VideoTrack) payload;
                    // Only publish the track if it still belongs to the current call
                    if (session.callGeneration == generation) {
                        MutableStateFlow tracks = session.videoTracks;
                        VideoTrack localTrack = ((VideoTrackState) tracks.getValue()).localTrack;
                        // Keeps the existing localTrack and pairs it with the newly arrived track
                        // in a fresh VideoTrackState.
                        tracks.setValue(new VideoTrackState(localTrack, track));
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
                    if (session.callGeneration == generation) {
                        MutableStateFlow tracks = session.videoTracks;
                        VideoTrack localTrack = ((VideoTrackState) tracks.getValue()).localTrack;
                        tracks.setValue(new VideoTrackState(localTrack, track));
                    }
                    return;
                }
            default:
                {
                    ga.s_2 holder = (ga.s_2) target;
                    Object output = payload;
                    long timestamp = stamp;
                    x6.y_2 listener = (x6.y_2) holder.W;
                    String tag = p6.d0_2.a;
                    x6.b0_2 owner = listener.U;
                    y6.c_2 collector = owner.m0;
                    y6.a_2 event = collector.M();
                    collector.N(event, 26, new dd.a_2(event, output, timestamp));
                    // Event 26 is sent a second time through g0 only when output is the very
                    // object held in owner.K0, compared by reference.
                    if (owner.K0 == output) {
                        owner.g0.e(26, new w6.a_2(5));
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
