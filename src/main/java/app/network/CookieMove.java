/*
 * Pairs a set of source names with one target string, with value equality over both. The set
 * reference is stored as given and is also exposed as a Set through getNames.
 */
package app.network;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class CookieMove {
    public final LinkedHashSet from;
    public final String to;

    public CookieMove(LinkedHashSet from, String to) {
        // Only to is null-checked; a null from would fail later, in equals or hashCode.
        Intrinsics.checkNotNullParameter(to, "to");
        this.from = from;
        this.to = to;
    }

    /** The hosts whose cookies move. */
    public final java.util.Set<String> getNames() {
        return this.from;
    }

    /** The host they move to. */
    public final String getDomain() {
        return this.to;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CookieMove) {
                CookieMove hostMove = (CookieMove) obj;
                if (this.from.equals(hostMove.from) && Intrinsics.areEqual(this.to, hostMove.to)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies from's hash by 31 and adds to's hash, covering the same two fields that
        // equals compares.
        return this.to.hashCode() + (this.from.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HostMove(from=" + this.from + ", to=" + this.to + ")";
    }
}
