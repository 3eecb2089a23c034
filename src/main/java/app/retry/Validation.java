/*
 * Represents a validation failure holding a status code, a message and an optional server code.
 * Unlike the fixed-status types, the status is passed in, so any code can be recorded, and
 * getHttpCode returns it boxed. Equality compares the status first, then message and code.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

/** The request failed validation; {@code message} is the server's summary. */
public final class Validation implements NetworkError {
    public final int httpCode;
    public final String message;
    public final String code;

    public Validation(int httpCode, String message, String code) {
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
        return httpCode;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof Validation)) return false;
        Validation other = (Validation) $other$;
        // The same text with a different status, for example 400 versus 422, gives unequal
        // instances.
        if (httpCode != other.httpCode) return false;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        if (!Intrinsics.areEqual(code, other.code)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(httpCode) * 31;
        // The hash folds status, message and code in that order with multiplier 31, and a null
        // code adds 0.
        result = (result + message.hashCode()) * 31;
        return result + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        return "Validation(httpCode=" + httpCode + ", message=" + message + ", code=" + code + ")";
    }
}
