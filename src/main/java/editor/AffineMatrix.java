/*
 * Holds an immutable 2D affine transform in the six-value form a, b, c, d, e, f, which maps a
 * point (x, y) to (a*x + c*y + e, b*x + d*y + f). Matrices are combined with concat, reversed with
 * invert and applied to points with transformPoint. Each of these returns a new instance and
 * leaves the receiver unchanged. IDENTITY is shared, and invert also returns it when the matrix is
 * singular.
 */
package editor;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class AffineMatrix {
    public static final AffineMatrix IDENTITY = new AffineMatrix(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
    public final float scaleX;
    public final float scaleY;
    public final float skewX;
    public final float skewY;
    public final float translateX;
    public final float translateY;

    /**
     * Parameters follow the a, b, c, d, e, f order that toString prints, so skewY comes before
     * skewX. Swapping those two transposes the linear part.
     */
    public AffineMatrix(float scaleX, float skewY, float skewX, float scaleY, float translateX, float translateY) {
        this.scaleX = scaleX;
        this.skewY = skewY;
        this.skewX = skewX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    public final AffineMatrix concat(AffineMatrix affineMatrix) {
        Intrinsics.checkNotNullParameter(affineMatrix, "n");
        float na = affineMatrix.scaleX;
        float a = this.scaleX;
        float nb = affineMatrix.skewY;
        float c = this.skewX;
        float b = this.skewY;
        float d = this.scaleY;
        float nc = affineMatrix.skewX;
        float nd = affineMatrix.scaleY;
        float ne = affineMatrix.translateX;
        float nf = affineMatrix.translateY;
        // Returns this × n, so the result applies n first and then this. Example: with this a
        // translation by (10, 0) and n a uniform scale of 2, the point (1, 0) goes to (2, 0) and
        // then to (12, 0).
        return new AffineMatrix((a * na) + (c * nb), (nb * d) + (b * na), (a * nc) + (c * nd), (d * nd) + (b * nc), (a * ne) + (c * nf) + this.translateX, (b * ne) + (d * nf) + this.translateY);
    }

    public final float getScaleFactor() {
        // Square root of the absolute determinant, which is the factor by which areas scale. A
        // uniform scale of 2 gives det 4 and a factor of 2. The absolute value keeps mirrored
        // matrices from producing NaN.
        return (float) Math.sqrt(Math.abs((this.scaleY * this.scaleX) - (this.skewX * this.skewY)));
    }

    // A singular matrix yields the identity.
    public final AffineMatrix invert() {
        float a = this.scaleX;
        float d = this.scaleY;
        float det = (a * d) - (this.skewY * this.skewX);
        if (det == 0.0f) {
            return IDENTITY;
        }
        // Example: a uniform scale of 2 with translation (4, 6) gives det 4 and inv 0.25. The
        // result has a = d = 0.5 and e, f = -2, -3, which maps (6, 8) back to (1, 1).
        float inv = 1.0f / det;
        return new AffineMatrix(d * inv, (-this.skewY) * inv, (-this.skewX) * inv, a * inv, ((this.skewX * this.translateY) - (d * this.translateX)) * inv, ((this.skewY * this.translateX) - (a * this.translateY)) * inv);
    }

    public final EPoint transformPoint(EPoint p) {
        Intrinsics.checkNotNullParameter(p, "p");
        float a = this.scaleX;
        float x = p.readX();
        float c = this.skewX;
        float y = p.readY();
        float e = this.translateX;
        float y2 = p.readY();
        float b = this.skewY;
        float x2 = p.readX();
        return new EPoint((a * x) + (c * y) + e, (y2 * this.scaleY) + (x2 * b) + this.translateY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffineMatrix)) {
            return false;
        }
        AffineMatrix affineMatrix = (AffineMatrix) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float-based hashing.
        return Float.compare(this.scaleX, affineMatrix.scaleX) == 0 && Float.compare(this.skewY, affineMatrix.skewY) == 0 && Float.compare(this.skewX, affineMatrix.skewX) == 0 && Float.compare(this.scaleY, affineMatrix.scaleY) == 0 && Float.compare(this.translateX, affineMatrix.translateX) == 0 && Float.compare(this.translateY, affineMatrix.translateY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.translateY) + Bits.step(this.translateX, Bits.step(this.scaleY, Bits.step(this.skewX, Bits.step(this.skewY, Float.hashCode(this.scaleX) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        float a = this.scaleX;
        float b = this.skewY;
        float c = this.skewX;
        float d = this.scaleY;
        float e = this.translateX;
        float f = this.translateY;
        StringBuilder sb = new StringBuilder();
        sb.append("Mat(a=");
        sb.append(a);
        sb.append(", b=");
        sb.append(b);
        sb.append(", c=");
        sb.append(c);
        sb.append(", d=");
        sb.append(d);
        sb.append(", e=");
        sb.append(e);
        sb.append(", f=");
        sb.append(f);
        sb.append(")");
        return sb.toString();
    }
}
