/*
 * Keeps a text field's value in Compose state, records each distinct text in a bounded history and
 * notifies a callback on every text change. Updates that change only the selection or composition
 * change the state but neither the history nor the callback.
 */
package app.dialog;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import ui.text.TextFieldValues;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextHistory {
    public String text;
    public final ArrayDeque history;
    public final MutableState state;

    public TextHistory(String initial, boolean selectAll) {
        long selection;
        Intrinsics.checkNotNullParameter(initial, "initial");
        // selectAll selects the whole initial string. Otherwise the caret sits after its last
        // character, so a 5-character string gives the range 5..5.
        if (selectAll) {
            selection = TextRangeKt.TextRange(0, initial.length());
        } else {
            int length = initial.length();
            selection = TextRangeKt.TextRange(length, length);
        }
        this.state = SnapshotStateKt.mutableStateOf(TextFieldValues.of(initial, selection), SnapshotStateKt.structuralEqualityPolicy());
        this.text = initial;
        this.history = new ArrayDeque();
    }

    public final TextFieldValue getState() {
        return (TextFieldValue) this.state.getValue();
    }

    public final void update(TextFieldValue next, Function1 emit) {
        Intrinsics.checkNotNullParameter(next, "next");
        Intrinsics.checkNotNullParameter(emit, "emit");
        String nextText = next.getText();
        // The comparison happens before setValue, since afterwards the state already holds next.
        boolean unchanged = Intrinsics.areEqual(nextText, getState().getText());
        this.state.setValue(next);
        if (unchanged) {
            return;
        }
        ArrayDeque entries = this.history;
        // The history starts empty, so the initial text is never recorded; entries are added only
        // when the text changes.
        entries.addLast(nextText);
        // Keep only the 32 most recent entries.
        while (entries.size() > 32) {
            entries.removeFirst();
        }
        emit.invoke(nextText);
    }
}
