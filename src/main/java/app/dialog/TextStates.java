package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.jvm.internal.Intrinsics;
import ui.text.TextFieldValues;

/**
 * A text field's state kept across recompositions (a TextHistory per call site).
 */
public abstract class TextStates {
    /**
     * The TextHistory of this call site, made once from value (all of it selected with
     * selectAll). A value handed in from outside that differs from the last one seen and from
     * the field's own text (one the field did not emit itself) replaces the field's text, with the
     * cursor at its end.
     */
    public static final TextHistory rememberTextHistory(String value, boolean selectAll, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        composer.startReplaceGroup(-1404377040);
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = new TextHistory(value, selectAll);
            composer.updateRememberedValue(slot);
        }
        TextHistory history = (TextHistory) slot;
        if (!Intrinsics.areEqual(history.text, value)) {
            history.text = value;
            if (!Intrinsics.areEqual(history.getState().getText(), value)) {
                int length = value.length();
                history.state.setValue(TextFieldValues.of(value, TextRangeKt.TextRange(length, length)));
            }
        }
        composer.endReplaceGroup();
        return history;
    }
}
