/*
 * Holds camera defaults, a 320x240 video size and an area comparator, plus the device's
 * repeating-stream recording quirk looked up once per instance.
 */
package app.media7;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;
import androidx.camera.core.impl.utils.CompareSizesByArea;

public final class CameraQuirks {
    public static final Size DEFAULT_VIDEO_SIZE = new Size(320, 240);
    /**
     * Orders sizes by width times height; false selects ascending rather than reversed order.
     */
    public static final CompareSizesByArea DEFAULT_CONFIG = new CompareSizesByArea(false);
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk;

    public CameraQuirks() {
        // DeviceQuirks.get returns null on devices without this quirk, so the field may be null.
        this.repeatingStreamQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) DeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
    }
}
