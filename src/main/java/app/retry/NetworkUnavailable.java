/*
 * Represents an unavailable network as an immutable pair of an UnavailableReason and a message. It
 * reports no server code or HTTP status, keeping the interface defaults of null. Equality compares
 * the reason by reference and the message by value.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

/** The network is unavailable, together with the reason. */
public final class NetworkUnavailable implements NetworkError {
    public final UnavailableReason reason;
    public final String message;

    public NetworkUnavailable(UnavailableReason reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof NetworkUnavailable)) return false;
        NetworkUnavailable other = (NetworkUnavailable) $other$;
        if (reason != other.reason) return false;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = reason.hashCode() * 31;
        // The hash is the reason's hash times 31 plus the message's hash, the same shape as the
        // other error types.
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NetworkUnavailable(reason=" + reason + ", message=" + message + ")";
    }
}
