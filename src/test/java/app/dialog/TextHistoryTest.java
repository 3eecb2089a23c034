/*
 * Drives TextHistory through update with a callback that logs each reported text into emitted,
 * then compares the field state, the kept history and those reports.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import ui.text.TextFieldValues;

/** The text field history: text changes are recorded (at most 32) and reported; selection moves are not. */
public class TextHistoryTest {
    private final List<Object> emitted = new ArrayList<>();

    /**
     * Equal start and end give a bare cursor rather than a selection.
     */
    private static TextFieldValue value(String text, int start, int end) {
        return TextFieldValues.of(text, TextRangeKt.TextRange(start, end));
    }

    private void edit(TextHistory history, TextFieldValue next) {
        // The callback is a Kotlin function type, so from Java it must return Unit.INSTANCE.
        history.update(next, text -> {
            emitted.add(text);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void startsWithTheCursorAtTheEndOrAllSelected() {
        assertEquals(value("hello", 5, 5), new TextHistory("hello", false).getState());
        assertEquals(value("hello", 0, 5), new TextHistory("hello", true).getState());
    }

    @Test
    public void selectionMovesAreKeptButNotRecorded() {
        TextHistory history = new TextHistory("ab", false);
        // Same text with the cursor moved from 2 to 0: the state takes the new selection, yet
        // nothing is kept or reported.
        edit(history, value("ab", 0, 0));
        assertEquals(value("ab", 0, 0), history.getState());
        assertEquals(0, history.history.size());
        assertEquals(List.of(), emitted);
        edit(history, value("abc", 3, 3));
        assertEquals(List.of("abc"), emitted);
        assertEquals(List.of("abc"), new ArrayList<>(history.history));
    }

    @Test
    public void keepsTheLast32Texts() {
        TextHistory history = new TextHistory("", false);
        // Forty edits against a cap of 32 drop the first 8, so the oldest kept is x9 (40 - 32 +
        // 1).
        for (int i = 1; i <= 40; i++) {
            edit(history, value("x" + i, 0, 0));
        }
        assertEquals(32, history.history.size());
        assertEquals("x9", history.history.first());
        assertEquals("x40", history.history.last());
    }
}
