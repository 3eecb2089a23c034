/*
 * Represents a 403 response as an immutable value holding a message, an optional server code and
 * an optional Suspension, with the status fixed at 403. Equality, hashing and text form cover all
 * three fields, so the Suspension's own equals, hashCode and toString take part.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

/** A 403 response, with an optional {@link Suspension}. */
public final class Forbidden implements NetworkError {
    public final String message;
    public final String code;
    public final Suspension suspension;

    public Forbidden(String message, String code, Suspension suspension) {
        this.message = message;
        this.code = code;
        this.suspension = suspension;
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
        return 403;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof Forbidden)) return false;
        Forbidden other = (Forbidden) $other$;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        if (!Intrinsics.areEqual(code, other.code)) return false;
        if (!Intrinsics.areEqual(suspension, other.suspension)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = message.hashCode() * 31;
        // The hash folds fields left to right with 31 between steps, ((message*31 + code)*31 +
        // suspension), where a null code or suspension adds 0.
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        return result + (suspension != null ? suspension.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The suspension part prints through Suspension.toString, which shows only whether a token
        // exists.
        return "Forbidden(message=" + message + ", code=" + code + ", suspension=" + suspension + ")";
    }
}
