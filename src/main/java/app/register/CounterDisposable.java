/*
 * Decrements the shared integer flow OnboardingDefaults.zeroState by one each time the Compose
 * disposable effect is disposed.
 */
package app.register;

import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CounterDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
        MutableStateFlow mutableStateFlow = OnboardingDefaults.zeroState;
        mutableStateFlow.setValue(((Number) mutableStateFlow.getValue()).intValue() - 1);
    }
}
