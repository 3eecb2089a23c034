/*
 * Defines four fixed time windows and maps a time to its clamped 0 to 1 progress through a chosen
 * window.
 */
package app.splash;

import app.dispatcher.Dispatcher;
import app.util2.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeWindows {
    public static final Dispatcher fullWindow;
    public static final Dispatcher longWindow;
    public static final Dispatcher mediumWindow;
    public static final Dispatcher shortWindow;

    static {
        shortWindow = new Dispatcher(0, 280, 1);
        mediumWindow = new Dispatcher(40, 340, 1);
        longWindow = new Dispatcher(70, 380, 1);
        fullWindow = new Dispatcher(100, 380, 1);
    }

    // Progress of the given time through the window, clamped to [0, 1].
    public static float fractionIn(long time, Dispatcher window) {
        Intrinsics.checkNotNullParameter(window, "window");
        // Example: mediumWindow (40 to 340) at time 190 gives 150 / 300 = 0.5; a time before 40
        // gives a negative value clamped to 0, and one past 340 is clamped to 1.
        return AppHelpers.coerceInFloat(((float) (time - window.start)) / (window.end - window.start), 0.0f, 1.0f);
    }
}
