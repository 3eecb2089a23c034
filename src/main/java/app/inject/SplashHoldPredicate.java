package app.inject;

import android.os.SystemClock;

import androidx.core.splashscreen.SplashScreen;

import app.home.StartupGate;

public final class SplashHoldPredicate implements SplashScreen.KeepOnScreenCondition, rh.g_2 {
    /**
     * Equality goes through b() only, so any two instances of this class compare equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof SplashScreen.KeepOnScreenCondition && object instanceof rh.g_2)
            return b().equals(((rh.g_2)object).b());

        return false;
    }

    @Override
    public final bh.e_2 b() {
        StartupGate startupGate = StartupGate.INSTANCE;
        return new rh.i(0, startupGate, StartupGate.class, "holding", "holding()Z", 0, 0);
    }

    /**
     * This is derived from b() in the same way as equals, which keeps equals and hashCode
     * consistent.
     */
    @Override
    public final int hashCode() {
        return b().hashCode();
    }

    /**
     * This returns true only when StartupGate is not released, holdingFlow is false, and less than
     * 1200 ms have passed since startedAt. For example, startedAt 1000 and now 2100 gives 1100,
     * which holds the splash. Now 2300 gives 1300, which does not.
     */
    @Override
    public final boolean shouldKeepOnScreen() {
        StartupGate startupGate = StartupGate.INSTANCE;
        if (!StartupGate.released) {
            Boolean bool = (Boolean)StartupGate.holdingFlow.getValue();
            // Keep the splash up for at most 1200 ms while startup has not released it.
            if (!bool.booleanValue() && SystemClock.uptimeMillis() - StartupGate.startedAt < 1200L)
                return true;
        }

        return false;
    }
}
