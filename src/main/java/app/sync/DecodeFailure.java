/*
 * Wraps a NetworkError as the failed outcome of a decode. Equality, hash and string form all come
 * from the error alone, so two failures with equal errors are interchangeable.
 */
package app.sync;

import app.retry.NetworkError;
import kotlin.jvm.internal.Intrinsics;

/** A failed result carrying its error. */
public final class DecodeFailure implements DecodeResult {
    public final NetworkError error;

    public DecodeFailure(NetworkError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DecodeFailure)) return false;
        DecodeFailure other = (DecodeFailure) o;
        return Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // The text says "Failed" rather than the class name, the same form HydrateFailure prints.
        return "Failed(error=" + this.error + ")";
    }
}
