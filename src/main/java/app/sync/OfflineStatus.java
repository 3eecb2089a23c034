/*
 * Offline variant of SyncOutcome holding a non-null NetworkError, compared by that error and
 * printed as Offline(...).
 */
package app.sync;

import app.retry.NetworkError;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineStatus implements SyncOutcome {

    public final NetworkError error;

    public OfflineStatus(NetworkError error) {
        // Null is rejected up front, so equals and hashCode can rely on a present error.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OfflineStatus) && Intrinsics.areEqual(this.error, ((OfflineStatus) obj).error);
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Offline(error=" + error + ")";
    }
}
