/*
 * Value type for a stroked path with path data, stroke width and color, compared and hashed field
 * by field and printed as Line(d=..., width=..., color=...).
 */
package app.sticker.shape;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class LineShape implements Shape {

    public final String pathData;

    public final float width;

    public final long color;

    /**
     * The parameter order (width, color, pathData) differs from the field order, so positional
     * call sites must follow this signature.
     */
    public LineShape(float width, long color, String pathData) {
        this.pathData = pathData;
        this.width = width;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineShape)) {
            return false;
        }
        LineShape lineShape = (LineShape) obj;
        if (!Intrinsics.areEqual(this.pathData, lineShape.pathData)) {
            return false;
        }
        return Float.compare(this.width, lineShape.width) == 0 && this.color == lineShape.color;
    }

    @Override
    public final int hashCode() {
        // pathData takes part here as it does in equals, but it must be non-null because hashCode
        // is called on it directly.
        int hash = Bits.hashFloat(this.width, this.pathData.hashCode() * 31, 31);
        return Long.hashCode(this.color) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Line(d=");
        sb.append(this.pathData);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", color=");
        // Bits.appendAndBuild receives the color, the closing text and the builder, and returns
        // the finished string.
        return Bits.appendAndBuild(this.color, ")", sb);
    }
}
