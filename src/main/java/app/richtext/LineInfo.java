/*
 * Immutable description of one line: its start and end offsets, the block attached to it and a
 * contentStart offset. Equality compares all four fields. hashCode folds start, end, block and
 * contentStart in that order with multiplier 31. It calls block.hashCode directly, so block must
 * be non-null.
 */
package app.richtext;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class LineInfo {
    public final int start;
    public final int end;
    public final app.richtext.Block block;
    public final int contentStart;

    public LineInfo(int start, int end, app.richtext.Block block, int contentStart) {
        this.start = start;
        this.end = end;
        this.block = block;
        this.contentStart = contentStart;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineInfo)) {
            return false;
        }
        LineInfo lineInfo = (LineInfo) other;
        return this.start == lineInfo.start && this.end == lineInfo.end && Intrinsics.areEqual(this.block, lineInfo.block) && this.contentStart == lineInfo.contentStart;
    }

    public final int hashCode() {
        return Integer.hashCode(this.contentStart) + ((this.block.hashCode() + Bits.hashInt(this.end, Integer.hashCode(this.start) * 31, 31)) * 31);
    }

    public final String toString() {
        // The text form is labelled Line rather than LineInfo, and the block is printed through
        // its own toString.
        StringBuilder builder = Bits.startBuilder("Line(start=", this.start, ", end=", this.end, ", block=");
        builder.append(this.block);
        builder.append(", contentStart=");
        builder.append(this.contentStart);
        builder.append(")");
        return builder.toString();
    }
}
