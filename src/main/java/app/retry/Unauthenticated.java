/*
 * Represents a 401 failure holding only a message, with the status fixed at 401 and getCode
 * keeping the interface default of null. Equality and hash depend only on the message, so two
 * instances with the same text are interchangeable as map keys.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

public final class Unauthenticated implements NetworkError {
    public final String message;

    public Unauthenticated(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final Integer getHttpCode() {
        return 401;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof Unauthenticated)) return false;
        Unauthenticated other = (Unauthenticated) $other$;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Unauthenticated(message=" + message + ")";
    }
}
