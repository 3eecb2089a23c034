package actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The rename dialog's save (kind 6): ignored while a save runs; otherwise marks saving, clears
 * the error and hands the trimmed name to onSave with a callback (an empty name gives back the
 * default one, as the card's hint says).
 * The callback ends the save: no error closes the dialog, an error is shown under the field.
 */
public final class SaveAction implements Function0 {
    public final Function2 onSave;
    public final MutableState saving;
    public final MutableState error;
    public final MutableState name;
    public final Function0 onDismiss;
    public final int kind;

    public SaveAction(Function2 onSave, MutableState saving, MutableState error, MutableState name, Function0 onDismiss, int kind) {
        this.onSave = onSave;
        this.saving = saving;
        this.error = error;
        this.name = name;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (Boolean.TRUE.equals(saving.getValue())) {
            return Unit.INSTANCE;
        }
        Object value = name.getValue();
        String text = StringsKt.trim((CharSequence) (value == null ? "" : value.toString())).toString();
        saving.setValue(Boolean.TRUE);
        error.setValue(null);
        onSave.invoke(text, (Function1) result -> {
            saving.setValue(Boolean.FALSE);
            if (result == null) {
                onDismiss.invoke();
            } else {
                error.setValue(result);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
