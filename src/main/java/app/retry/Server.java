/*
 * Represents a server-side failure holding a status code, a message, the server's ref and an
 * optional code, and getHttpCode returns the stored status boxed. Equality checks the status
 * first, then message, ref and code. The hash folds the same four fields in that order, with 31 as
 * the multiplier.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

/** A server-side failure; {@code ref} is the server's reference for it. */
public final class Server implements NetworkError {
    public final int httpCode;
    public final String message;
    /**
     * No NetworkError getter exposes ref, so callers read this public field directly.
     */
    public final String ref;
    public final String code;

    public Server(int httpCode, String message, String ref, String code) {
        this.httpCode = httpCode;
        this.message = message;
        this.ref = ref;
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
        if (!($other$ instanceof Server)) return false;
        Server other = (Server) $other$;
        if (httpCode != other.httpCode) return false;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        if (!Intrinsics.areEqual(ref, other.ref)) return false;
        if (!Intrinsics.areEqual(code, other.code)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(httpCode) * 31;
        result = (result + message.hashCode()) * 31;
        // A null ref or code counts as 0.
        result = (result + (ref == null ? 0 : ref.hashCode())) * 31;
        return result + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Server(httpCode=" + httpCode + ", message=" + message + ", ref=" + ref + ", code=" + code + ")";
    }
}
