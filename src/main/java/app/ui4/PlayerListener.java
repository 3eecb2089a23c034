package app.ui4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies player callbacks into the given state holders and navigator.
 */
public final class PlayerListener implements m6.u0_2 {
    public final o2.b1_2 isLoadingState;
    public final x6.b0_2 navigator;
    public final o2.g1_2 progressState;
    public final o2.h1_2 positionState;
    public final o2.b1_2 errorState;
    public final o2.b1_2 endedState;

    public PlayerListener(o2.b1_2 isLoadingState, x6.b0_2 navigator, o2.g1_2 progressState, o2.h1_2 positionState, o2.b1_2 errorState, o2.b1_2 endedState) {
        this.isLoadingState = isLoadingState;
        this.navigator = navigator;
        this.progressState = progressState;
        this.positionState = positionState;
        this.errorState = errorState;
        this.endedState = endedState;
    }

    @Override
    public final void H(boolean isLoading) {
        this.isLoadingState.setValue(isLoading);
    }

    @Override
    public final void i(int state) {
        // Every state is recorded before the special handling of states 3 and 4.
        this.progressState.i(state);
        x6.b0_2 playerNavigator = this.navigator;
        if (state == 3) {
            long durationMs = playerNavigator.U();
            Long knownDuration = durationMs;
            // Zero or a negative value from U() counts as unknown. For example, -1 keeps the
            // position state's current value.
            if (durationMs <= 0L) {
                knownDuration = null;
            }
            // Keep the previous value when no positive value is reported
            o2.h1_2 position = this.positionState;
            position.i(knownDuration != null ? knownDuration.longValue() : position.h());
        }
        // State 4 calls navigator.v() on each report, not just the first one.
        if (state == 4) {
            playerNavigator.v();
        }
    }

    @Override
    public final void w(m6.q0_2 e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.errorState.setValue(e);
    }

    @Override
    public final void x() {
        o2.b1_2 state = this.endedState;
        Boolean boolTrue = Boolean.TRUE;
        state.setValue(boolTrue);
    }
}
