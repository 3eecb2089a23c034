package app.scheduling;

import app.call2.AccountSession;
import app.call2.WebRtcCallSession;
import org.webrtc.VideoTrack;

/**
 * A task posted with a tag that says which generation of its target it belongs to; kind selects
 * the task. Kind 2: the camera of a call's session failed (error, disconnect or freeze). It runs
 * on the session's handler and acts only while the session is still on the generation the camera
 * was opened for: video stops and the call goes on without it.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final long tag;
    public final Object target;

    public TaggedRunnable(int kind, long tag, Object target) {
        this.kind = kind;
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                WebRtcCallSession session = (WebRtcCallSession) target;
                if (session.generation != tag) {
                    return;
                }
                VideoTrack track = session.getVideoTrack();
                if (track != null) {
                    track.setEnabled(false);
                }
                session.setCapturing(false);
                AccountSession listener = session.getListener();
                if (listener != null) {
                    listener.postCallError();
                }
                return;
            }
            default:
                return;
        }
    }
}
