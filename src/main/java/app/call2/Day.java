/*
 * Groups call log entries under a key and a display label, comparing and hashing by all three
 * fields.
 */
package app.call2;

import app.dispatch.Bits;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Day {
    public final List<CallLogEntry> items;
    public final String key;
    public final String label;

    public Day(String key, String label, List<CallLogEntry> items) {
        // key and label must be non-null; items is stored as given without a check.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        this.key = key;
        this.label = label;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Day)) {
            return false;
        }
        Day day = (Day) obj;
        if (!Intrinsics.areEqual(this.key, day.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, day.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, day.items);
    }

    @Override
    public final int hashCode() {
        // key and label are folded through Bits.step and the list hash is added last, so lists
        // with equal entries in equal order give equal hashes.
        return this.items.hashCode() + Bits.step(this.label, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String key = this.key;
        String label = this.label;
        List<CallLogEntry> list = this.items;
        StringBuilder sb = Bits.builderOf("Day(key=", key, ", label=", label, ", items=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
