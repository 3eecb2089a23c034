package app.chat2;

import androidx.compose.runtime.MutableState;

public final class ClearDraftAction implements h6.e_2 {
    public final MutableState openState;
    public final MutableState valueState;

    public ClearDraftAction(h6.f_2 key, MutableState openState, MutableState valueState) {
        this.openState = openState;
        this.valueState = valueState;
    }

    /**
     * Hides first, then sets the value to null.
     */
    @Override
    public final void a() {
        openState.setValue(Boolean.FALSE);
        valueState.setValue(null);
    }
}
