/*
 * Adapts a TextHistory into a text-field change callback. Each new TextFieldValue is forwarded,
 * together with the stored callback, to TextHistory.update, and Unit is returned.
 */
package app.register;

import androidx.compose.ui.text.input.TextFieldValue;
import app.dialog.TextHistory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * mode is stored, but every branch does the same thing. It checks the value for null and passes it
 * with the callback to the history's update.
 */
public final class EventDispatcher implements Function1 {
    /**
     * The dispatcher keeps no text of its own; whatever TextHistory.update does with the value and
     * callback is the whole effect.
     */
    public final TextHistory handler;
    /**
     * Passed through to update untouched on every call; the dispatcher never invokes it directly.
     */
    public final Function1 callback;
    public final int mode;

    public EventDispatcher(TextHistory textHistory, Function1 callback, int mode) {
        this.mode = mode;
        this.handler = textHistory;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // The argument must be a TextFieldValue, or the cast throws ClassCastException before
            // the null check runs.
            case 0:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                // A null argument makes checkNotNullParameter throw before update is reached,
                // naming the parameter it.
                Intrinsics.checkNotNullParameter(textFieldValue, "it");
                this.handler.update(textFieldValue, this.callback);
                return Unit.INSTANCE;
            case 1:
                TextFieldValue textFieldValue2 = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(textFieldValue2, "it");
                this.handler.update(textFieldValue2, this.callback);
                return Unit.INSTANCE;
            case 2:
                TextFieldValue textFieldValue3 = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(textFieldValue3, "it");
                this.handler.update(textFieldValue3, this.callback);
                return Unit.INSTANCE;
            case 3:
                TextFieldValue textFieldValue4 = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(textFieldValue4, "it");
                this.handler.update(textFieldValue4, this.callback);
                return Unit.INSTANCE;
            case 4:
                TextFieldValue textFieldValue5 = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(textFieldValue5, "it");
                this.handler.update(textFieldValue5, this.callback);
                return Unit.INSTANCE;
            // Any mode outside 0 to 4, including negative values, lands here, so construction
            // never needs to validate mode.
            default:
                TextFieldValue textFieldValue6 = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(textFieldValue6, "it");
                this.handler.update(textFieldValue6, this.callback);
                return Unit.INSTANCE;
        }
    }
}
