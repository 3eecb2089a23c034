/*
 * Wraps a single message as a NetworkError that reports no server code or HTTP status, since it
 * keeps the interface defaults that return null. Two instances are equal exactly when their
 * messages are equal, and the hash is the message's hash.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

public final class MalformedResponse implements NetworkError {
    public final String message;

    public MalformedResponse(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof MalformedResponse)) return false;
        MalformedResponse other = (MalformedResponse) $other$;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "MalformedResponse(message=" + message + ")";
    }
}
