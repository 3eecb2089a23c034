/*
 * Immutable value holding a cookie's four flags, its expiry as a long and its value length.
 * equals, hashCode and toString all cover these six fields in the same order, so two instances
 * with the same attributes are interchangeable.
 */
package app.network;

import app.dispatch.Bits;

/**
 * Non-secret details about a session cookie. Never contains the cookie value
 * itself, only its length.
 */
public final class SessionCookieInfo {
    public final boolean hostOnly;
    public final boolean httpOnly;
    public final boolean persistent;
    public final boolean secure;
    public final int valueLength;
    public final long expiresAt;

    /**
     * The parameter order (secure, httpOnly, hostOnly, persistent, expiresAt, valueLength) differs
     * from the order the fields are declared in, so callers must pass arguments by this order.
     */
    public SessionCookieInfo(boolean secure, boolean httpOnly, boolean hostOnly, boolean persistent, long expiresAt,
            int valueLength) {
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.hostOnly = hostOnly;
        this.persistent = persistent;
        this.expiresAt = expiresAt;
        this.valueLength = valueLength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionCookieInfo)) {
            return false;
        }
        SessionCookieInfo that = (SessionCookieInfo) obj;
        // All six fields must match. expiresAt is compared as an exact long.
        if (this.secure == that.secure
                && this.httpOnly == that.httpOnly
                && this.hostOnly == that.hostOnly
                && this.persistent == that.persistent
                && this.expiresAt == that.expiresAt
                && this.valueLength == that.valueLength) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds secure, httpOnly, hostOnly, persistent and expiresAt in that order through the
        // Bits mixing helpers with factor 31, then adds valueLength's hash. Every field that
        // equals compares contributes.
        return Integer.hashCode(this.valueLength)
                + Bits.mixLong(this.expiresAt,
                Bits.mixBoolean(Bits.mixBoolean(Bits.mixBoolean(Boolean.hashCode(this.secure) * 31, 31, this.httpOnly),
                        31, this.hostOnly),
                        31, this.persistent),
                        31);
    }

    @Override
    public final String toString() {
        return "SessionCookieInfo(secure=" + this.secure
                + ", httpOnly=" + this.httpOnly
                + ", hostOnly=" + this.hostOnly
                + ", persistent=" + this.persistent
                + ", expiresAt=" + this.expiresAt
                + ", valueLength=" + this.valueLength + ")";
    }
}
