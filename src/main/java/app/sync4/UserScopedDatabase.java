/*
 * Pairs a user id with a database handle, both fixed at construction and exposed as public final
 * fields.
 */
package app.sync4;

import com.ixsator.hams.data.local.HamsDatabase;

public final class UserScopedDatabase {
    public final String userId;
    public final HamsDatabase database;

    public UserScopedDatabase(String userId, HamsDatabase database) {
        this.userId = userId;
        this.database = database;
    }
}
