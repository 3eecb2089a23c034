package app.ui4;

import androidx.compose.ui.text.input.TextFieldValue;
import app.dialog.TextHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The whisper text field's value change (kind 18): the new value goes to the field's history,
 * which hands a changed text on to onValueChange. text is the field's text when the callback was
 * built (the caller rebuilds it whenever that text changes); it is not needed here. Nothing caps
 * the length: the counter below the field goes negative past 280 code points and the publish
 * button decides.
 */
public final class TextChangeCallback implements Function1 {
    public final int kind;
    public final String text;
    public final TextHistory history;
    public final Function1 onValueChange;

    public TextChangeCallback(int kind, String text, TextHistory history, Function1 onValueChange) {
        this.kind = kind;
        this.text = text;
        this.history = history;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldValue next = (TextFieldValue) obj;
        Intrinsics.checkNotNullParameter(next, "it");
        this.history.update(next, this.onValueChange);
        return Unit.INSTANCE;
    }
}
