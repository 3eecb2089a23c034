/*
 * Represents a 429 response holding a message, an optional retryAfterSec value and an optional
 * integrity nonce. The status is the constant 429, and getCode keeps the interface default of
 * null. Equality, hashing and text form cover all three fields.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

/** A 429 response. */
public final class RateLimited implements NetworkError {
    public final String message;
    /**
     * Boxed and nullable, so an absent value is null rather than 0, and equals tells it apart from
     * a zero value.
     */
    public final Integer retryAfterSec;
    public final String integrityNonce;

    public RateLimited(String message, Integer retryAfterSec, String integrityNonce) {
        this.message = message;
        this.retryAfterSec = retryAfterSec;
        this.integrityNonce = integrityNonce;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final Integer getHttpCode() {
        return 429;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof RateLimited)) return false;
        RateLimited other = (RateLimited) $other$;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        if (!Intrinsics.areEqual(retryAfterSec, other.retryAfterSec)) return false;
        if (!Intrinsics.areEqual(integrityNonce, other.integrityNonce)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = message.hashCode() * 31;
        // A null retryAfterSec or integrityNonce adds 0, which keeps the hash consistent with
        // equals, where two nulls count as equal.
        result = (result + (retryAfterSec == null ? 0 : retryAfterSec.hashCode())) * 31;
        return result + (integrityNonce != null ? integrityNonce.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RateLimited(message=" + message + ", retryAfterSec=" + retryAfterSec + ", integrityNonce=" + integrityNonce + ")";
    }
}
