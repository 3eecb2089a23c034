package app.splash;

/**
 * Where the splash logo and its wordmark sit for one canvas size: the logo moves from where the
 * system splash icon was (from*) to its own place (to*), sizes being the logo's diameter in px; the
 * wordmark (label*) sits below the logo; the exit burst grows to burstRadius, the distance from the
 * logo's centre to the farthest corner, plus burstPadding so that it leaves the screen entirely.
 */
public final class LogoLayout {
    public final float fromX;
    public final float fromY;
    public final float fromSize;
    public final float toX;
    public final float toY;
    public final float toSize;
    public final float burstRadius;
    public final float burstPadding;
    public final float labelCenterX;
    public final float labelWidth;
    public final float labelHeight;
    public final float labelTop;

    public LogoLayout(float fromX, float fromY, float fromSize, float toX, float toY, float toSize,
            float burstRadius, float burstPadding, float labelCenterX, float labelWidth,
            float labelHeight, float labelTop) {
        this.fromX = fromX;
        this.fromY = fromY;
        this.fromSize = fromSize;
        this.toX = toX;
        this.toY = toY;
        this.toSize = toSize;
        this.burstRadius = burstRadius;
        this.burstPadding = burstPadding;
        this.labelCenterX = labelCenterX;
        this.labelWidth = labelWidth;
        this.labelHeight = labelHeight;
        this.labelTop = labelTop;
    }
}
