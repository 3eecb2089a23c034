package app.ui2;

/**
 * Invite search state while the join field holds no invite code: nothing is looked up.
 */
public final class SearchIdle implements MarkerInterface {
    public static final SearchIdle INSTANCE = new SearchIdle();

    private SearchIdle() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
