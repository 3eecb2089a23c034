/*
 * Value type for a box whose only varying field is x; the other properties appear only as fixed
 * numbers in toString and hashCode, so equals and hashCode both depend on x alone.
 */
package app.sticker.shape;

import app.dispatch.Bits;

public final class BoxShape implements Shape {

    public final float x;

    public BoxShape(float x) {
        this.x = x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxShape) {
                BoxShape boxShape = (BoxShape) obj;
                // Each comparison after the first compares a fixed value with itself, so the
                // outcome hinges only on x. Float.compare treats NaN as equal to NaN and 0.0f as
                // different from -0.0f.
                if (Float.compare(this.x, boxShape.x) == 0 && Float.compare(10.6f, 10.6f) == 0) {
                    float width = 6.4f;
                    if (Float.compare(width, width) == 0) {
                        float height = 5.0f;
                        if (Float.compare(height, height) == 0 && Float.compare(2.2f, 2.2f) == 0) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Bits.hashFloat(2.2f, Bits.hashFloat(5.0f, Bits.hashFloat(6.4f, Bits.hashFloat(10.6f, Float.hashCode(this.x) * 31, 31), 31), 31), 31);
        return Long.hashCode(4281019179L) + hash;
    }

    @Override
    public final String toString() {
        return "Box(x=" + this.x + ", y=10.6, w=6.4, h=5.0, rx=2.2, fill=4281019179)";
    }
}
