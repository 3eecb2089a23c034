package app.sync4;

import kotlin.jvm.functions.Function1;

/**
 * The statement blocks of {@link SyncDaoImpl#updateReadTime} (kind 2) and
 * {@link SyncDaoImpl#updateSyncTime} (kind 3), run on the DAO's connection. Their SQL did not
 * survive and nothing in the program calls either method, so running one fails rather than guess
 * at a statement that would write the user's data.
 */
public final class LoadPageContinuation implements Function1 {
    public final long timestamp;
    public final String id;
    public final int kind;

    public LoadPageContinuation(long timestamp, String id, int kind) {
        this.timestamp = timestamp;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        throw new UnsupportedOperationException(
                (this.kind == 3 ? "updateSyncTime" : "updateReadTime") + ": its statement is not known");
    }
}
