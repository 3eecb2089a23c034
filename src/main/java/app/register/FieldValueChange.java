package app.register;

import androidx.compose.ui.text.input.TextFieldValue;
import app.dialog.TextHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A field's value change: the new value goes into the field's TextHistory, which hands a changed
 * text on to onValueChange. variant is the number the call site hands on; this has no other form.
 */
public final class FieldValueChange implements Function1 {
    public final TextHistory history;
    public final Function1 onValueChange;
    public final int variant;

    public FieldValueChange(TextHistory history, Function1 onValueChange, int variant) {
        this.history = history;
        this.onValueChange = onValueChange;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        this.history.update((TextFieldValue) value, this.onValueChange);
        return Unit.INSTANCE;
    }
}
