/*
 * Represents a 409 conflict as an immutable value: the getters return the message and server code
 * given to the constructor, and the status is the constant 409, not a field. Equality and hashing
 * compare both fields.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

/** A 409 conflict response. */
public final class Conflict implements NetworkError {
    public final String message;
    public final String code;

    public Conflict(String message, String code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final String getCode() {
        return code;
    }

    @Override
    public final Integer getHttpCode() {
        return 409;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof Conflict)) return false;
        Conflict other = (Conflict) $other$;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        if (!Intrinsics.areEqual(code, other.code)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null code contributes 0, so equal instances with a null code hash alike.
        int result = message.hashCode() * 31;
        return result + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        return "Conflict(message=" + message + ", code=" + code + ")";
    }
}
