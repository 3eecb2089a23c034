/*
 * Appeal case that carries only a reason string. Two instances are equal exactly when their
 * reasons are equal, and the hash is the reason's own hash.
 */
package app.push2;

import kotlin.jvm.internal.Intrinsics;

public final class GenericFailure implements Appeal {
    public final String reason;

    public GenericFailure(String reason) {
        // A null reason is rejected here with an exception.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof GenericFailure) && Intrinsics.areEqual(this.reason, ((GenericFailure) other).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Generic(reason=" + this.reason + ")";
    }
}
