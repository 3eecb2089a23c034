/*
 * An immutable width/height pair compared by value. ZoomUtils takes one for the fitted content
 * size and one for the viewing box.
 */
package app.media3;

public final class FloatSize {
    public final float width;
    public final float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatSize)) {
            return false;
        }
        FloatSize floatSize = (FloatSize) obj;
        if (Float.compare(this.width, floatSize.width) != 0) {
            return false;
        }
        if (Float.compare(this.height, floatSize.height) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(width) + hash(height), built from the same float bits that equals
        // compares through Float.compare.
        int hashCode = Float.hashCode(this.width);
        int i = hashCode * 31;
        return Float.hashCode(this.height) + i;
    }

    @Override
    public final String toString() {
        return "ZSize(w=" + this.width + ", h=" + this.height + ")";
    }
}
