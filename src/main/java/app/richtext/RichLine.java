/*
 * Pairs a LineInfo with an untyped list of segments for that line. Equality and hashing call
 * equals and hashCode on both fields directly, so neither may be null.
 */
package app.richtext;

import java.util.ArrayList;

public final class RichLine {
    public final LineInfo line;
    public final ArrayList segments;

    public RichLine(LineInfo line, ArrayList segments) {
        this.line = line;
        this.segments = segments;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RichLine) && this.line.equals(((RichLine) other).line) && this.segments.equals(((RichLine) other).segments);
    }

    public final int hashCode() {
        return this.segments.hashCode() + (this.line.hashCode() * 31);
    }

    public final String toString() {
        return "RichLine(line=" + this.line + ", segments=" + this.segments + ")";
    }
}
