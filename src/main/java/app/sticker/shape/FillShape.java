/*
 * Value type for a filled path with an optional stroke. It is built from path data, fill, stroke,
 * width and a flag mask that can replace the given stroke and width with defaults and turn
 * roundJoin off. equals and hashCode cover all five fields in the same order.
 */
package app.sticker.shape;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class FillShape implements Shape {

    public final String pathData;

    public final long fill;

    public final Long stroke;

    public final float width;

    public final boolean roundJoin;

    // Bits of defaultsMask select default values: 4 = no stroke, 8 = width 1, 16 = roundJoin off
    public FillShape(String pathData, long fill, Long stroke, float width, int defaultsMask) {
        // With defaultsMask 12, bits 4 and 8 are set and bit 16 is clear, giving stroke null,
        // width 1.0f and roundJoin true whatever stroke and width were passed.
        stroke = (defaultsMask & 4) != 0 ? null : stroke;
        width = (defaultsMask & 8) != 0 ? 1.0f : width;
        // roundJoin has no parameter of its own: it is true unless bit 16 is set.
        boolean roundJoin = (defaultsMask & 16) == 0;
        this.pathData = pathData;
        this.fill = fill;
        this.stroke = stroke;
        this.width = width;
        this.roundJoin = roundJoin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FillShape)) {
            return false;
        }
        FillShape fillShape = (FillShape) obj;
        if (!Intrinsics.areEqual(this.pathData, fillShape.pathData)) {
            return false;
        }
        if (Long.compare(this.fill, fillShape.fill) != 0 || !Intrinsics.areEqual(this.stroke, fillShape.stroke) || Float.compare(this.width, fillShape.width) != 0) {
            return false;
        }
        return this.roundJoin == fillShape.roundJoin;
    }

    @Override
    public final int hashCode() {
        // pathData is dereferenced here, so hashing needs a non-null path even though equals
        // accepts null through Intrinsics.areEqual; a null stroke adds 0.
        int hash = Bits.hashLong(this.fill, this.pathData.hashCode() * 31, 31);
        Long stroke = this.stroke;
        int withWidth = Bits.hashFloat(this.width, (hash + (stroke == null ? 0 : stroke.hashCode())) * 31, 31);
        return Boolean.hashCode(this.roundJoin) + withWidth;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Fill(d=");
        sb.append(this.pathData);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(", stroke=");
        sb.append(this.stroke);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", roundJoin=");
        sb.append(this.roundJoin);
        sb.append(")");
        return sb.toString();
    }
}
