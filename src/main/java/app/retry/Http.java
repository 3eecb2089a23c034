/*
 * Represents an HTTP failure that carries its own status code, a message and an optional server
 * code. Unlike the fixed-status types, getHttpCode returns the stored int. Equality compares the
 * status first, then message and code.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

/** An HTTP failure with its status code. */
public final class Http implements NetworkError {
    public final int httpCode;
    public final String message;
    public final String code;

    public Http(int httpCode, String message, String code) {
        this.httpCode = httpCode;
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
        // Autoboxed from an int, so this never returns null, unlike the interface default.
        return httpCode;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof Http)) return false;
        Http other = (Http) $other$;
        // The primitive status is compared before the object fields, so a 404 and a 500 with the
        // same text are unequal.
        if (httpCode != other.httpCode) return false;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        if (!Intrinsics.areEqual(code, other.code)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(httpCode) * 31;
        result = (result + message.hashCode()) * 31;
        return result + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        return "Http(httpCode=" + httpCode + ", message=" + message + ", code=" + code + ")";
    }
}
