package app.register;

public final class CounterDisposable implements o2.i0_2 {
    @Override
    public final void dispose() {
        fi.g1_2 mutableStateFlow = OnboardingDefaults.zeroState;
        mutableStateFlow.n(null, ((Number) mutableStateFlow.getValue()).intValue() - 1);
    }
}
