/*
 * Value type for a dot given by centre cx, cy and radius r. equals, hashCode and toString all use
 * exactly these three fields, and a fixed fill number appears only in toString and the hash.
 */
package app.sticker.shape;

import app.dispatch.Bits;

public final class DotShape implements Shape {

    public final float cx;

    public final float cy;

    public final float r;

    public DotShape(float cx, float cy, float r) {
        this.cx = cx;
        this.cy = cy;
        this.r = r;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DotShape) {
                DotShape dotShape = (DotShape) obj;
                // Float.compare is used instead of == so that dots with NaN coordinates count as
                // equal and 0.0f and -0.0f do not, which agrees with Float.hashCode.
                if (Float.compare(this.cx, dotShape.cx) == 0 && Float.compare(this.cy, dotShape.cy) == 0 && Float.compare(this.r, dotShape.r) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Bits.hashFloat(this.r, Bits.hashFloat(this.cy, Float.hashCode(this.cx) * 31, 31), 31);
        return Long.hashCode(4282002437L) + hash;
    }

    @Override
    public final String toString() {
        return "Dot(cx=" + this.cx + ", cy=" + this.cy + ", r=" + this.r + ", fill=4282002437)";
    }
}
