/*
 * Immutable record of one refresh: whether it is running, whether server data has loaded, and the
 * last error. copy derives a new record from an old one, and equals, hashCode and toString cover
 * all three fields.
 */
package app.chat.sync;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshState {
    public final boolean refreshing;
    public final boolean loadedFromServer;
    public final String error;

    public RefreshState(String error, boolean refreshing, boolean loadedFromServer) {
        this.refreshing = refreshing;
        this.loadedFromServer = loadedFromServer;
        this.error = error;
    }

    /** Bit 4 of {@code mask} keeps the current error instead of {@code str}. */
    public static RefreshState copy(RefreshState refreshState, boolean refreshing, String str, int mask) {
        // loadedFromServer is always carried over, refreshing always comes from the argument, and
        // every mask bit except 4 is ignored. For example, copy(s, true, null, 6) yields
        // refreshing true with both s's error and s's loadedFromServer.
        boolean loadedFromServer = refreshState.loadedFromServer;
        if ((mask & 4) != 0) {
            str = refreshState.error;
        }
        refreshState.getClass();
        return new RefreshState(str, refreshing, loadedFromServer);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RefreshState) {
                RefreshState refreshState = (RefreshState) obj;
                if (refreshing == refreshState.refreshing && loadedFromServer == refreshState.loadedFromServer && Intrinsics.areEqual(error, refreshState.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the two booleans with 31 and then adds the error's hash, with a null error adding
        // 0.
        int hash = Bits.step(Boolean.hashCode(refreshing) * 31, 31, loadedFromServer);
        String str = error;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return Bits.finish(new StringBuilder("RefreshState(refreshing=").append(refreshing).append(", loadedFromServer=").append(loadedFromServer).append(", error="), error, ")");
    }
}
