/*
 * Failure variant of SyncAuth carrying a NetworkError, equal to another FailedResult when their
 * errors are equal.
 */
package app.sync;

import app.retry.NetworkError;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements SyncAuth {

    public final NetworkError error;

    public FailedResult(NetworkError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) obj;
        // Equality delegates to the errors' own equals through a null-tolerant comparison.
        return Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + error + ")";
    }
}
