package app.ui4;

import kotlin.jvm.functions.Function1;

/**
 * The statement block of app.sync4.SyncDaoImpl.updateRange (kind 1), run on the DAO's connection
 * with the method's two longs. Its SQL did not survive and nothing in the program calls
 * updateRange, so running it fails rather than guess at a statement that would write the user's
 * data.
 */
public final class PlayerStateLambda implements Function1 {
    public final long first;
    public final int kind;
    public final long second;

    public PlayerStateLambda(long first, int kind, long second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object connection) {
        throw new UnsupportedOperationException("updateRange: its statement is not known");
    }
}
