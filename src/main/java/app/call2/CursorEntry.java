/*
 * Mutable pair of a numeric cursor, starting at 0, and an insertion-ordered set of seen string
 * keys, with equality and hashing over both fields. The cursor field is public and mutable, and
 * the set can be changed, so changing either after the entry is placed in a hash-based collection
 * changes its hash.
 */
package app.call2;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CursorEntry {
    public long cursor;
    public final Set<String> seen;

    public CursorEntry() {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        this.cursor = 0L;
        this.seen = set;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CursorEntry)) {
            return false;
        }
        CursorEntry cursorEntry = (CursorEntry) obj;
        return this.cursor == cursorEntry.cursor && Intrinsics.areEqual(this.seen, cursorEntry.seen);
    }

    public int hashCode() {
        return this.seen.hashCode() + (Long.hashCode(this.cursor) * 31);
    }

    public String toString() {
        return "Entry(cursor=" + this.cursor + ", seen=" + this.seen + ")";
    }
}
