package app.media3;

/**
 * The chat's two chimes, as ChimeRenderer mixes them: each is a short run of tones (Hz), one every
 * 75 ms. OUT (a message of one's own went out) rises, IN (a message came in) falls.
 */
public enum ExecutorTarget {
    IN(new double[]{1318.51, 987.77}),
    OUT(new double[]{783.99, 1174.66});

    public final double[] tones;

    ExecutorTarget(double[] tones) {
        this.tones = tones;
    }
}
