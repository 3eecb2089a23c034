package app.retry;

import kotlin.jvm.internal.Intrinsics;

/**
 * A suspension or ban attached to a 403: {@code banned} marks a ban, {@code until} and {@code token}
 * may be absent, and {@code status} is the server's status value when it gave one.
 */
public final class Suspension {
    public final String message;
    public final boolean banned;
    /**
     * May be null, for example on a ban with no end time. A null adds 0 to the hash.
     */
    public final Long until;
    public final String token;
    public final String status;

    public Suspension(String message, boolean banned, Long until, String token, String status) {
        // Only the message is required. Every other field may be absent.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.banned = banned;
        this.until = until;
        this.token = token;
        this.status = status;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof Suspension)) return false;
        Suspension other = (Suspension) $other$;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        // Bans and suspensions with otherwise equal fields are unequal.
        if (banned != other.banned) return false;
        if (!Intrinsics.areEqual(until, other.until)) return false;
        if (!Intrinsics.areEqual(token, other.token)) return false;
        if (!Intrinsics.areEqual(status, other.status)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The message and the banned flag are combined first. Then until, token and status follow,
        // each step multiplied by 31.
        int result = (message.hashCode() * 31 + Boolean.hashCode(banned)) * 31;
        result = (result + (until == null ? 0 : until.hashCode())) * 31;
        result = (result + (token == null ? 0 : token.hashCode())) * 31;
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only whether a token is present is shown, never the token itself.
        boolean hasToken = token != null;
        // The message is left out as well, so the output shows only the flag, time, token presence
        // and status.
        return "Suspension(banned=" + banned + ", until=" + until + ", token=" + hasToken + ", status=" + status + ")";
    }
}
