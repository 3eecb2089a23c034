package app.inject;

import android.os.SystemClock;

import androidx.core.splashscreen.SplashScreen;

import app.home.StartupGate;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SplashHoldPredicate implements SplashScreen.KeepOnScreenCondition, FunctionAdapter {
    /**
     * Equality goes through getFunctionDelegate() only, so any two instances of this class compare equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof SplashScreen.KeepOnScreenCondition && object instanceof FunctionAdapter)
            return getFunctionDelegate().equals(((FunctionAdapter)object).getFunctionDelegate());

        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        StartupGate startupGate = StartupGate.INSTANCE;
        return new FunctionReferenceImpl(0, startupGate, StartupGate.class, "holding", "holding()Z", 0);
    }

    /**
     * This is derived from getFunctionDelegate() in the same way as equals, which keeps equals and hashCode
     * consistent.
     */
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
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
