/*
 * Failed outcome carrying a NetworkError. The constructor rejects a null error, so hashCode can
 * call error.hashCode() directly. Equality and hash depend on the error alone, and toString prints
 * the same "Failed(...)" text as DecodeFailure.
 */
package app.sync;

import app.retry.NetworkError;
import kotlin.jvm.internal.Intrinsics;

/** A failed result carrying its error. */
public final class HydrateFailure implements DeviceInfo {
    public final NetworkError error;

    public HydrateFailure(NetworkError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HydrateFailure)) return false;
        HydrateFailure other = (HydrateFailure) o;
        return Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
