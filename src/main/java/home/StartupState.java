package home;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Process-wide facts about the start: when the activity was created, whether this is still the
 * process's first creation (a cold start), and whether the splash animation runs or is skipped.
 */
public final class StartupState {
    public static volatile long startUptimeMillis;
    public static final AtomicBoolean isColdStartAtomic = new AtomicBoolean(true);
    public static volatile boolean isSplashActive;
    public static final MutableStateFlow<Boolean> isSplashSkipped = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private StartupState() {
    }
}
