/*
 * An immutable group of call log entries under a key, with a head entry and a list of ids.
 */
package app.call2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CallGroup {
    public final List ids;
    public final CallLogEntry head;
    public final String key;

    public CallGroup(String key, CallLogEntry head, List ids) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.head = head;
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        // Two groups are equal only when key, head and ids are all equal.
        if (this == other) return true;
        if (!(other instanceof CallGroup)) return false;
        CallGroup that = (CallGroup) other;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.head, that.head)) return false;
        return Intrinsics.areEqual(this.ids, that.ids);
    }

    @Override
    public final int hashCode() {
        // Combines key, head and ids with the usual multiplier of 31, over the same fields that
        // equals compares.
        int result = key.hashCode();
        result = result * 31 + head.hashCode();
        result = result * 31 + ids.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Item(key=" + this.key + ", head=" + this.head + ", ids=" + this.ids + ")";
    }
}
