package sync;

/**
 * HamsDatabase's companion. Each signed-in user has a database file of their own, named from
 * their user id.
 */
public final class DatabaseCompanion {
    /** The file name (not a path) of the given user's database. */
    public final String fileNameFor(String userId) {
        return "hams-" + userId + ".db";
    }
}
