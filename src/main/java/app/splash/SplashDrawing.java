package app.splash;

/**
 * What the splash background needs for one canvas size: the centre of its main glow, behind the
 * logo.
 */
public final class SplashDrawing {
    public final float offsetX;
    public final float offsetY;

    public SplashDrawing(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
