/*
 * Immutable value holding a splash icon's center point and size, with value equality, hashing and
 * a readable toString built from those three floats.
 */
package app.splash;

import app.dispatch.Bits;

// Splash icon placement: center (cx, cy) and size.
public final class SplashIcon {
    public final float cx;
    public final float cy;
    public final float size;

    public SplashIcon(float cx, float cy, float size) {
        this.cx = cx;
        this.cy = cy;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SplashIcon)) return false;
        SplashIcon other = (SplashIcon) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(cx, other.cx) != 0) return false;
        if (Float.compare(cy, other.cy) != 0) return false;
        return Float.compare(size, other.size) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(cx) * 31;
        result = Bits.hashStep(cy, result, 31);
        return Float.hashCode(size) + result;
    }

    @Override
    public final String toString() {
        return "SplashIcon(cx=" + cx + ", cy=" + cy + ", size=" + size + ")";
    }
}
