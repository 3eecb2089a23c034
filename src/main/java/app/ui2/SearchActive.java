package app.ui2;

/**
 * Invite search state while the code in the join field is being looked up.
 */
public final class SearchActive implements MarkerInterface {
    public static final SearchActive INSTANCE = new SearchActive();

    private SearchActive() {
    }

    @Override
    public final String toString() {
        return "Searching";
    }
}
