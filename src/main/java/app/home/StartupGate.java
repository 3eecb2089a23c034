package app.home;

import android.os.SystemClock;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the system splash screen while the start is not yet released: at most 1200 ms after
 * startedAt, and only while nothing asks to keep holding (holdingFlow).
 */
public final class StartupGate {
    public static final StartupGate INSTANCE = new StartupGate();
    public static volatile boolean released;
    public static final MutableStateFlow<Boolean> holdingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static volatile long startedAt = SystemClock.uptimeMillis();

    private StartupGate() {
    }

    public final boolean holding() {
        return !released && !holdingFlow.getValue() && SystemClock.uptimeMillis() - startedAt < 1200L;
    }
}
