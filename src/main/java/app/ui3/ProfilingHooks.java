package app.ui3;

import android.os.Trace;

import androidx.compose.runtime.Composer;

/**
 * A mark in the system trace where a screen has settled its defaults (the image editor calls it
 * once its view model is resolved): an empty section under the screen's name, so the point shows
 * in a recorded trace. It emits nothing into the composition.
 */
public final class ProfilingHooks {

    private ProfilingHooks() {
    }

    public static void mark(int changed, Composer composer) {
        Trace.beginSection("EditorScreen");
        Trace.endSection();
    }
}
