package app.chat;

/**
 * Presence of a user who is offline; lastSeen is the time the server last saw them, or null.
 */
public final class ErrorCode implements Candidate {
    public final String lastSeen;

    public ErrorCode(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ErrorCode && java.util.Objects.equals(this.lastSeen, ((ErrorCode) other).lastSeen);
    }

    public final int hashCode() {
        return this.lastSeen == null ? 0 : this.lastSeen.hashCode();
    }

    public final String toString() {
        return "Offline(lastSeen=" + this.lastSeen + ")";
    }
}
