package app.splash;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The state of the splash hand-over from the system splash screen to the app's own: what the
 * system splash left (splashData), whether the app's splash is ready and dismissed, whether the
 * system splash has been taken over and removed.
 */
public final class SplashState {
    public static final MutableStateFlow<Object> splashData = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Boolean> splashReady = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow<Boolean> splashDismissed = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow<Boolean> taken = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow<Boolean> removed = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private SplashState() {
    }
}
