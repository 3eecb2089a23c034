/*
 * Pairs a value of any type, possibly null, with the millisecond time it was saved; two snapshots
 * are equal only when both parts match.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;

public final class Snapshot {
    public final Object value;
    public final long savedAtMs;

    /**
     * The time comes first and the value second, the reverse of the field order.
     */
    public Snapshot(long savedAtMs, Object value) {
        this.value = value;
        this.savedAtMs = savedAtMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) other;
        return Intrinsics.areEqual(this.value, snapshot.value) && this.savedAtMs == snapshot.savedAtMs;
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0, so in that case only savedAtMs contributes to the hash.
        int result = this.value == null ? 0 : this.value.hashCode();
        result = result * 31 + Long.hashCode(this.savedAtMs);
        return result;
    }

    @Override
    public String toString() {
        return "Snapshot(value=" + this.value + ", savedAtMs=" + this.savedAtMs + ")";
    }
}
