/*
 * Immutable triple of ints named at, removed and inserted, with value semantics. Equality and
 * hashing use all three fields, and the text form lists them in declaration order.
 */
package app.richtext;

import app.chat2.ErrorFormatter;
import app.dispatch.Bits;

public final class Diff {
    public final int at;
    public final int removed;
    public final int inserted;

    public Diff(int at, int removed, int inserted) {
        this.at = at;
        this.removed = removed;
        this.inserted = inserted;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Diff)) {
            return false;
        }
        Diff diff = (Diff) other;
        return this.at == diff.at && this.removed == diff.removed && this.inserted == diff.inserted;
    }

    public final int hashCode() {
        // Folds at, then removed, then inserted through Bits.hashInt with multiplier 31. Because
        // equals compares the same three fields, equal Diffs hash equally.
        return Integer.hashCode(this.inserted) + Bits.hashInt(this.removed, Integer.hashCode(this.at) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = Bits.startBuilder("Diff(at=", this.at, ", removed=", this.removed, ", inserted=");
        return ErrorFormatter.finish(builder, this.inserted, ")");
    }
}
