/*
 * Value type for a possibly rotated ellipse with centre cx, cy, radii rx and ry, a fill number,
 * alpha and rotation. equals, hashCode and toString each walk all seven fields in declaration
 * order, so two ovals are equal only when every field matches.
 */
package app.sticker.shape;

import app.dispatch.Bits;

public final class OvalShape implements Shape {

    public final float cx;

    public final float cy;

    public final float rx;

    public final float ry;

    public final long fill;

    public final float alpha;

    public final float rotate;

    public OvalShape(float cx, float cy, float rx, float ry, long fill, float alpha, float rotate) {
        this.cx = cx;
        this.cy = cy;
        this.rx = rx;
        this.ry = ry;
        this.fill = fill;
        this.alpha = alpha;
        this.rotate = rotate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OvalShape)) {
            return false;
        }
        OvalShape ovalShape = (OvalShape) obj;
        // Geometry is checked first and the paint fields after, and any mismatch returns false at
        // once; Float.compare counts NaN as equal to NaN and separates 0.0f from -0.0f.
        if (Float.compare(this.cx, ovalShape.cx) != 0 || Float.compare(this.cy, ovalShape.cy) != 0 || Float.compare(this.rx, ovalShape.rx) != 0 || Float.compare(this.ry, ovalShape.ry) != 0) {
            return false;
        }
        return Long.compare(this.fill, ovalShape.fill) == 0 && Float.compare(this.alpha, ovalShape.alpha) == 0 && Float.compare(this.rotate, ovalShape.rotate) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash chains cx through ry, then fill and alpha through the Bits helpers with
        // multiplier 31, and finally adds the hash of rotate, so every field feeds the result.
        int hash = Bits.hashFloat(this.ry, Bits.hashFloat(this.rx, Bits.hashFloat(this.cy, Float.hashCode(this.cx) * 31, 31), 31), 31);
        return Float.hashCode(this.rotate) + Bits.hashFloat(this.alpha, Bits.hashLong(this.fill, hash, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Oval(cx=");
        sb.append(this.cx);
        sb.append(", cy=");
        sb.append(this.cy);
        sb.append(", rx=");
        sb.append(this.rx);
        sb.append(", ry=");
        sb.append(this.ry);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", rotate=");
        sb.append(this.rotate);
        sb.append(")");
        return sb.toString();
    }
}
