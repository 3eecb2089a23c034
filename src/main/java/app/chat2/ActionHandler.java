/*
 * Recomposition callback that, given a Composer and an Integer of changed flags, redraws one
 * recorder control with the state and modifier captured at construction. variant picks the
 * control: 0 draws RecordingIndicator, and any other value draws LockNudge. The incoming Integer
 * is only dereferenced, so a null throws. The flags passed on come from the captured changed
 * value, not from that Integer.
 */
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
    /**
     * Fixed at construction. 0 selects RecordingIndicator, and every other value selects
     * LockNudge.
     */
    public final int variant;
    public final RecorderState state;
    public final Modifier modifier;
    public final int changed;

    public ActionHandler(RecorderState state, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int variant = this.variant;
        Composer currentComposer = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        switch (variant) {
            case 0:
                {
                    flags.intValue();
                    // Bit 0 is set on the captured flags before updateChangedFlags runs, and the
                    // control receives that result rather than the incoming Integer.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RecorderControlsKt.RecordingIndicator(state, modifier, currentComposer, updated);
                    break;
                }
            case 1:
                {
                    flags.getClass();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RecorderControlsKt.LockNudge(state, modifier, currentComposer, updated);
                    break;
                }
            default:
                {
                    flags.getClass();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RecorderControlsKt.LockNudge(state, modifier, currentComposer, updated);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
