package app.push2;

import rh.k_2;

/**
 * A failure carrying only a reason; two are equal exactly when their reasons are equal.
 */
public final class GenericFailure implements Appeal {
    public final String reason;

    public GenericFailure(String reason) {
        k_2.g(reason, "reason");
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof GenericFailure) && k_2.c(this.reason, ((GenericFailure) other).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Generic(reason=" + this.reason + ")";
    }
}
