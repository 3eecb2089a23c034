/*
 * Failure variant of SyncOutcome holding a non-null NetworkError, with value equality on that
 * error and a Failed(...) text form.
 */
package app.sync;

import app.retry.NetworkError;
import kotlin.jvm.internal.Intrinsics;

public final class FailedStatus implements SyncOutcome {

    public final NetworkError error;

    public FailedStatus(NetworkError error) {
        // Rejects a null error at construction, which lets hashCode call error.hashCode() without
        // a check.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedStatus) && Intrinsics.areEqual(this.error, ((FailedStatus) obj).error);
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
