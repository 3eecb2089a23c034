/*
 * Wraps a HapticFeedback and a callback as a no-argument function. It calls Haptics.perform with
 * the controller and 0, then runs the callback and returns Unit.
 */
package app.ui2;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import haptics.Haptics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int variant;
    public final HapticFeedback controller;
    public final Function0 callback;

    /**
     * callback runs only after Haptics.perform returns, so an exception from the haptic call means
     * the callback never runs.
     */
    public DispatchAction(HapticFeedback controller, Function0 callback, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical. The long-press haptic always runs before callback, whatever the
        // variant.
        switch (this.variant) {
            case 0:
                Haptics.perform(this.controller, 0);
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                Haptics.perform(this.controller, 0);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
