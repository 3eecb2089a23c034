package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A field's focus listener: keeps whether the field has the focus in the state it was given.
 * variant is the number the call site hands on; this listener has no other form.
 */
public final class FocusTracker implements Function1 {
    public final MutableState focused;
    public final int variant;

    public FocusTracker(MutableState focused, int variant) {
        this.focused = focused;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object state) {
        this.focused.setValue(Boolean.valueOf(((FocusState) state).isFocused()));
        return Unit.INSTANCE;
    }
}
