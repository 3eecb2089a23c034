/*
 * Holds one static MutableStateFlow, starting at zero, shared by all callers.
 */
package app.register;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class OnboardingDefaults {
    public static final MutableStateFlow zeroState = StateFlowKt.MutableStateFlow(0);
}
