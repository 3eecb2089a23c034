/*
 * Immutable range from start to end tagged with a mark string, compared by all three fields.
 */
package app.richtext;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class Span {
    public final int start;
    public final int end;
    public final String mark;

    /**
     * mark comes first in the parameters, before start and end, although it is the last field
     * declared.
     */
    public Span(java.lang.String mark, int start, int end) {
        this.start = start;
        this.end = end;
        this.mark = mark;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Span)) {
            return false;
        }
        Span span = (Span) other;
        return this.start == span.start && this.end == span.end && Intrinsics.areEqual(this.mark, span.mark);
    }

    public final int hashCode() {
        // mark.hashCode is called directly, so mark must be non-null when hashed. Its hash is
        // added without a multiplier after the start and end terms.
        return this.mark.hashCode() + Bits.hashInt(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final java.lang.String toString() {
        StringBuilder builder = Bits.startBuilder("Span(start=", this.start, ", end=", this.end, ", mark=");
        return Bits.finish(builder, this.mark, ")");
    }
}
