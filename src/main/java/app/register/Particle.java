package app.register;

/**
 * One of the onboarding sky's sparkles (UiComponents.sparkles, drawn by LambdaDispatch kind 13):
 * its start and base place as fractions of the area, its size (scale), its drift speed, its phase
 * in the twinkle cycle and the twinkle's rate (frequency).
 */
public final class Particle {
    public final float startX;
    public final float baseY;
    public final float scale;
    public final float speed;
    public final float phase;
    public final float frequency;

    public Particle(float startX, float baseY, float scale, float speed, float phase, float frequency) {
        this.startX = startX;
        this.baseY = baseY;
        this.scale = scale;
        this.speed = speed;
        this.phase = phase;
        this.frequency = frequency;
    }
}
