package app.media7;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class CameraQuirks {
    public static final Size DEFAULT_VIDEO_SIZE = new Size(320, 240);
    public static final c0.f_2 DEFAULT_CONFIG = new c0.f_2(false);
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk;

    /**
     * The quirk is read once, here, and this instance keeps that result for its whole life.
     */
    public CameraQuirks() {
        this.repeatingStreamQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) u.a_2.a.l(RepeatingStreamConstraintForVideoRecordingQuirk.class);
    }
}
