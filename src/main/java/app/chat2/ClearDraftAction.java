/*
 * Lifecycle callback that runs on pause or dispose and resets two pieces of Compose state:
 * openState becomes false and valueState becomes null. The scope passed to the constructor is not
 * kept.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;

public final class ClearDraftAction implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    public final MutableState openState;
    public final MutableState valueState;

    public ClearDraftAction(androidx.lifecycle.compose.LifecycleResumePauseEffectScope key, MutableState openState, MutableState valueState) {
        this.openState = openState;
        this.valueState = valueState;
    }

    @Override
    public final void runPauseOrOnDisposeEffect() {
        openState.setValue(Boolean.FALSE);
        valueState.setValue(null);
    }
}
