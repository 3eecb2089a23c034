/*
 * Holds one half-open character range [start, endExclusive) for highlighting. It has value
 * equality and a readable toString.
 */
package app.index;

import app.dispatch.Bits;

public final class HighlightSpan {

    public final int start;
    public final int endExclusive;

    public HighlightSpan(int start, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
        // Rejects negative starts and empty or reversed ranges, so each span covers at least one
        // char. For example, (3, 3) and (-1, 2) throw, while (3, 4) is accepted.
        if (start < 0 || endExclusive <= start) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightSpan)) {
            return false;
        }
        HighlightSpan highlightSpan = (HighlightSpan) obj;
        if (this.start != highlightSpan.start) {
            return false;
        }
        return this.endExclusive == highlightSpan.endExclusive;
    }

    public final int hashCode() {
        return Integer.hashCode(this.endExclusive) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        return Bits.concat("HighlightSpan(start=", this.start, ", endExclusive=", this.endExclusive, ")");
    }
}
