package camera.preview;

import androidx.camera.core.impl.SessionConfig;
import app.task2.VideoStreamListener;

/**
 * Runs one of several actions picked by kind, with first and second cast to that action's types. A
 * mismatched pair throws ClassCastException when run. The program builds kind 9 (a video stream
 * listener leaves the session config). The library tasks the minifier merged in (camera sessions, audio capture,
 * job scheduling, the library's own token fetch in the default branch, and the like) are built by
 * nothing in the program and name classes that exist nowhere; they are not kept. Kind 28 (the
 * messaging token fetch, which TokenProvider now has from the served library's getToken) stands
 * in the piece SurfaceTask.2.java.
 */
public final class SurfaceTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                VideoStreamListener task = (VideoStreamListener) first;
                // CameraX's session config builder: the watcher leaves its repeating and single
                // capture callbacks.
                ((SessionConfig.Builder) second).removeCameraCaptureCallback(task);
                break;
            }
            default: {
                break;
            }
        }
    }
}
