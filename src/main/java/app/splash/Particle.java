package app.splash;

/**
 * One particle of the splash background, in fractions of the canvas: x across the width, startY
 * down the height at time 0, speed the height it rises per second, phase the offset of its
 * twinkle, size its radius as a share of the shorter side.
 */
public final class Particle {
    public final float x;
    public final float startY;
    public final float speed;
    public final float phase;
    public final float size;

    public Particle(float x, float startY, float speed, float phase, float size) {
        this.x = x;
        this.startY = startY;
        this.speed = speed;
        this.phase = phase;
        this.size = size;
    }
}
