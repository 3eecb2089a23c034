package app.model;

import app.retry.NetworkError;
import kotlin.jvm.internal.Intrinsics;

/**
 * An AvailabilityResult that carries a network failure: the check itself failed. Two instances are equal exactly when their errors
 * are equal, and the hash is the error's own hash.
 */
public final class UnknownError implements AvailabilityResult {
    public final NetworkError error;

    public UnknownError(NetworkError networkError) {
        Intrinsics.checkNotNullParameter(networkError, "error");
        this.error = networkError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownError)) {
            return false;
        }
        UnknownError unknownError = (UnknownError) obj;
        if (!Intrinsics.areEqual(this.error, unknownError.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Unknown(error=" + this.error + ")";
    }
}
