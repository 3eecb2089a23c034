package app.media3;

/**
 * The chat's two chimes, as ChimeRenderer mixes them: each is a short run of tones (Hz), one every
 * 75 ms. OUT (a message of one's own went out) rises, IN (a message came in) falls. amplitude
 * scales the mix (1 is full scale); one's own message chimes more softly than an incoming one.
 */
public enum ExecutorTarget {
    IN(new double[]{1318.51, 987.77}, 0.22),
    OUT(new double[]{783.99, 1174.66}, 0.16);

    public final double[] tones;
    public final double amplitude;

    ExecutorTarget(double[] tones, double amplitude) {
        this.tones = tones;
        this.amplitude = amplitude;
    }
}
