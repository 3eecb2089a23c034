/*
 * Runs a SearchTask per case with a lookup that records each query and answers taken, then checks
 * what was asked and what result holds.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.chat2.GroupInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** The group form's name and description checks: unchanged text clears the answer, new text is looked up. */
public class SearchTaskTest {
    private final GroupInfo group = new GroupInfo("g1", "club", "Club", null, null, "u1", 0L, 3, false, false, "all");
    private final List<String> asked = new ArrayList<>();
    /**
     * Result starts as old, so a null afterwards shows that the task cleared it.
     */
    private final MutableState result = SnapshotStateKt.mutableStateOf("old", SnapshotStateKt.structuralEqualityPolicy());

    private void run(String text, int kind) {
        // The lookup answers at once through the callback, so result shows whether the answer was
        // written back.
        new SearchTask(text, group, (query, answer) -> {
            asked.add((String) query);
            ((Function1) answer).invoke("taken");
            return Unit.INSTANCE;
        }, result, kind).invoke();
    }

    @Test
    public void sameNameClearsTheAnswerWithoutLookingUp() {
        // Once trimmed, the text equals the group's Club, so nothing is looked up and result is
        // cleared.
        run("  Club ", 0);
        assertTrue(asked.isEmpty());
        assertNull(result.getValue());
    }

    @Test
    public void newNameIsLookedUpTrimmedAndAnswered() {
        run(" Chess club ", 0);
        assertEquals(List.of("Chess club"), asked);
        assertEquals("taken", result.getValue());
    }

    @Test
    public void missingDescriptionComparesAsEmpty() {
        // Kind 1 checks the description: blank text matches the group's null one.
        run("   ", 1);
        assertTrue(asked.isEmpty());
        assertNull(result.getValue());
        // New text is trimmed and looked up as about.
        run(" about ", 1);
        assertEquals(List.of("about"), asked);
        assertEquals("taken", result.getValue());
    }
}
