/*
 * Holds a single message with no server code or HTTP status, because the interface defaults return
 * null for both. Equality and hash depend only on the message, so two instances with equal text
 * are equal, and toString prints the message inside Unexpected(...).
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

/** Any other failure. */
public final class Unexpected implements NetworkError {
    public final String message;

    public Unexpected(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof Unexpected)) return false;
        Unexpected other = (Unexpected) $other$;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Unexpected(message=" + message + ")";
    }
}
