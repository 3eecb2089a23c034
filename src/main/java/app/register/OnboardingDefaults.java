package app.register;

import flow.FlowKt;
import flow.MutableStateFlow;

public abstract class OnboardingDefaults {
    /**
     * One shared flow starting at 0, so every reader sees the same value.
     */
    public static final MutableStateFlow zeroState = FlowKt.MutableStateFlow(0);
}
