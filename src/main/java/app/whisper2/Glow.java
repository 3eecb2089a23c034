/*
 * Describes a radial glow as a colour, one gradient stop, a centre and two radii, and compares,
 * hashes and prints itself by those six values.
 */
package app.whisper2;

import graphics.Color3;
import app.dispatch.Bits;
import graphics.Color3;
// radial glow: colour, gradient stop, centre and radii.
public final class Glow {
    public final long color;
    public final float stop;
    public final float cx;
    public final float cy;
    public final float rx;
    public final float ry;

    public Glow(long j, float f, float f2, float f3, float f4, float f5) {
        this.color = j;
        this.stop = f;
        this.cx = f2;
        this.cy = f3;
        this.rx = f4;
        this.ry = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Glow)) {
            return false;
        }
        Glow glow = (Glow) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals in line with Float.hashCode.
        if (Color3.equal(this.color, glow.color) && Float.compare(this.stop, glow.stop) == 0 && Float.compare(this.cx, glow.cx) == 0 && Float.compare(this.cy, glow.cy) == 0 && Float.compare(this.rx, glow.rx) == 0 && Float.compare(this.ry, glow.ry) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Color3.stable;
        // Folds the six fields in the same order as equals with multiplier 31, starting from the
        // colour's long hash.
        return Float.hashCode(this.ry) + Bits.step(this.rx, Bits.step(this.cy, Bits.step(this.cx, Bits.step(this.stop, Long.hashCode(this.color) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Glow(color=" + Color3.describe(this.color) + ", stop=" + this.stop + ", cx=" + this.cx + ", cy=" + this.cy + ", rx=" + this.rx + ", ry=" + this.ry + ")";
    }
}
