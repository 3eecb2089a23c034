package app.ui;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * What a DisposableEffect keyed on an interaction source undoes when it leaves the composition;
 * kind selects it. Kind 16: the gesture still pending in the state (a press or a drag start that
 * never ended) is cancelled on the source, so nothing stays shown as pressed or dragged, and the
 * state is cleared.
 */
public final class StateAction implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;
    public final Object source;

    public StateAction(int kind, MutableState state, Object source) {
        this.kind = kind;
        this.state = state;
        this.source = source;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 16: {
                Object pending = this.state.getValue();
                MutableInteractionSource interactions = (MutableInteractionSource) this.source;
                if (pending instanceof PressInteraction.Press) {
                    interactions.tryEmit(new PressInteraction.Cancel((PressInteraction.Press) pending));
                } else if (pending instanceof DragInteraction.Start) {
                    interactions.tryEmit(new DragInteraction.Cancel((DragInteraction.Start) pending));
                }
                this.state.setValue(null);
                return;
            }
            default:
                throw new IllegalStateException("StateAction has no kind " + this.kind);
        }
    }
}
