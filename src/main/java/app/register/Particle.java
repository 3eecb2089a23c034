package app.register;

/**
 * One of the onboarding sky's sparkles (UiComponents.sparkles): its place as fractions of the
 * area (x, y), its size, its drift speed, its phase in the twinkle cycle and the twinkle's rate.
 */
public final class Particle {
    public final float x;
    public final float y;
    public final float size;
    public final float speed;
    public final float phase;
    public final float twinkle;

    public Particle(float x, float y, float size, float speed, float phase, float twinkle) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.speed = speed;
        this.phase = phase;
        this.twinkle = twinkle;
    }
}
