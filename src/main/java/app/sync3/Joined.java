/*
 * Success case of JoinResult that names the joined group by its id; the id must be non-null, and
 * equality and the hash follow it alone.
 */
package app.sync3;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Joined implements JoinResult {

    public final String groupId;

    public Joined(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Joined)) {
            return false;
        }
        Joined joined = (Joined) obj;
        if (!Intrinsics.areEqual(this.groupId, joined.groupId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches equals: two Joined values with the same id share this hash, which is the id's
        // String hash.
        return this.groupId.hashCode();
    }

    public final String toString() {
        return ErrorFormatter.format("Joined(groupId=", this.groupId, ")");
    }
}
