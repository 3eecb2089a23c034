/*
 * Builds a GroupsUiState holding two groups, sets a query and a handle mode on it, and checks
 * which groups getVisibleGroups returns.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.sync4.GroupEntity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The groups screen's filter: blank shows all, names match as typed, handles in upper case. */
public class GroupsUiStateTest {
    /**
     * Each group gets the handle lower-cased in its first field and as given in its second; every
     * other field is fixed.
     */
    private static GroupEntity group(String handle, String name) {
        return new GroupEntity(handle.toLowerCase(), handle, name, null, null, "u1", "", 0L, "", 0L, null, 2, false, false, "all", true);
    }

    private final GroupEntity chess = group("CHESS", "Chess club");
    private final GroupEntity books = group("READERS", "Book nook");
    private final ArrayList<GroupEntity> groups = new ArrayList<>(List.of(chess, books));

    private GroupsUiState withQuery(String query, boolean handleMode) {
        // In copy$default each set bit of the mask keeps the current value: 4093 leaves only bit 1
        // clear, so only the group list is applied, and 4071 clears bits 3 and 4, applying only
        // the query and the handle mode.
        GroupsUiState listed = GroupsUiState.copy$default(new GroupsUiState(), null, groups, null, null, false, null, false, null, null, null, false, false, 4093);
        return GroupsUiState.copy$default(listed, null, null, null, query, handleMode, null, false, null, null, null, false, false, 4071);
    }

    @Test
    public void blankQueryShowsTheStoredList() {
        // The very same list instance comes back, not a filtered copy.
        assertSame(groups, withQuery("   ", false).getVisibleGroups());
    }

    @Test
    public void nameMatchesAsTypedAndHandleInUpperCase() {
        // The query is trimmed first, since a leading space never occurs in Chess club.
        assertEquals(List.of(chess), withQuery(" Chess ", false).getVisibleGroups());
        // Lower-case chess misses the name but matches the handle CHESS once upper-cased.
        assertEquals(List.of(chess), withQuery("chess", false).getVisibleGroups());
        // The name Book nook differs in case, and BOOK does not match the handle READERS.
        assertTrue(withQuery("book", false).getVisibleGroups().isEmpty());
        assertEquals(List.of(books), withQuery("readers", false).getVisibleGroups());
        assertTrue(withQuery("nothing", false).getVisibleGroups().isEmpty());
    }

    @Test
    public void handleModeShowsNothing() {
        // Even a matching name gives nothing in handle mode.
        assertTrue(withQuery("Chess", true).getVisibleGroups().isEmpty());
    }
}
