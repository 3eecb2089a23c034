/*
 * An immutable float x/y pair with value equality. ZoomUtils.computeOffset returns the largest
 * allowed pan on each axis in one.
 */
package app.media3;

public final class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatPoint)) {
            return false;
        }
        FloatPoint floatPoint = (FloatPoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f. This
        // matches Float.hashCode, so equal points hash alike.
        if (Float.compare(this.x, floatPoint.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, floatPoint.y) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.x);
        int i = hashCode * 31;
        return Float.hashCode(this.y) + i;
    }

    @Override
    public final String toString() {
        return "ZPoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
