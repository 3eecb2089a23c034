/*
 * Immutable run of text between start and end offsets, carrying its Marks and an optional LinkHit.
 * Equality compares all five fields. Hashing folds start, end, text and marks in that order with
 * multiplier 31, then adds the link's hash. marks.hashCode is called directly, so marks must be
 * non-null.
 */
package app.richtext;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    public final int start;
    public final int end;
    public final String text;
    public final app.richtext.Marks marks;
    public final app.richtext.LinkHit link;

    public Segment(int start, int end, String text, app.richtext.Marks marks, app.richtext.LinkHit link) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.marks = marks;
        this.link = link;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) other;
        return this.start == segment.start && this.end == segment.end && Intrinsics.areEqual(this.text, segment.text) && Intrinsics.areEqual(this.marks, segment.marks) && Intrinsics.areEqual(this.link, segment.link);
    }

    public final int hashCode() {
        int hash = (this.marks.hashCode() + Bits.hashString(this.text, Bits.hashInt(this.end, Integer.hashCode(this.start) * 31, 31), 31)) * 31;
        app.richtext.LinkHit linkHit = this.link;
        // A segment without a link adds 0 here, so only the first four fields decide its hash.
        return hash + (linkHit == null ? 0 : linkHit.hashCode());
    }

    public final String toString() {
        // Prints marks and link through their own toString. A missing link prints as null.
        StringBuilder builder = Bits.startBuilder("Segment(start=", this.start, ", end=", this.end, ", text=");
        builder.append(this.text);
        builder.append(", marks=");
        builder.append(this.marks);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(")");
        return builder.toString();
    }
}
