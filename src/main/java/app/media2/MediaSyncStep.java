package app.media2;

import kotlin.jvm.functions.Function1;

/**
 * The statement block of app.sync4.SyncDaoImpl.updateTimestamp (kind 3), run on the DAO's
 * connection with the method's second, third, timestamp and first arguments. Its SQL did not
 * survive and nothing in the program calls updateTimestamp, so running it fails rather than guess
 * at a statement that would write the user's data.
 */
public final class MediaSyncStep implements Function1 {
    public final String first;
    public final String second;
    public final long timestamp;
    public final String third;
    public final int kind;

    public MediaSyncStep(String first, String second, long timestamp, String third, int kind) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        throw new UnsupportedOperationException("updateTimestamp: its statement is not known");
    }
}
