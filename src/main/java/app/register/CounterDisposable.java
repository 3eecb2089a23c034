package app.register;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CounterDisposable implements o2.i0_2 {
    @Override
    public final void dispose() {
        MutableStateFlow mutableStateFlow = OnboardingDefaults.zeroState;
        mutableStateFlow.setValue(((Number) mutableStateFlow.getValue()).intValue() - 1);
    }
}
