/*
 * JoinResult for a refused join, carrying a non-null message and a closed flag; equality needs
 * both to match.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class Refused implements JoinResult {

    public final String message;

    public final boolean closed;

    public Refused(String message, boolean closed) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.closed = closed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused)) {
            return false;
        }
        Refused refused = (Refused) obj;
        if (!Intrinsics.areEqual(this.message, refused.message)) {
            return false;
        }
        return this.closed == refused.closed;
    }

    public final int hashCode() {
        // The hash is the message hash times 31 plus the flag's hash. closed true adds 1231 and
        // false adds 1237, so the same message gives two different hashes.
        return Boolean.hashCode(this.closed) + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "Refused(message=" + this.message + ", closed=" + this.closed + ")";
    }
}
