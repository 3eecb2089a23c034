package app.splash;

/**
 * The logo at one moment of the splash: its size (radius, the diameter of the logo ring in px) and
 * its centre.
 */
public final class LayoutResult {
    public final float radius;
    public final float centerX;
    public final float centerY;

    public LayoutResult(float radius, float centerX, float centerY) {
        this.radius = radius;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    /** The centre as a packed Offset: x in the high 32 bits, y in the low 32 bits. */
    public final long center() {
        return (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
    }
}
