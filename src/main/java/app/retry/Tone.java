package app.retry;

/** A pair of ARGB colors, one for the light theme and one for the dark theme. */
public final class Tone {
    /**
     * Holds both values as long so the ARGB value fits without a sign.
     */
    public final long light;
    public final long dark;

    public Tone(long light, long dark) {
        this.light = light;
        this.dark = dark;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof Tone)) return false;
        Tone other = (Tone) $other$;
        if (light != other.light) return false;
        return dark == other.dark;
    }

    @Override
    public final int hashCode() {
        // Light is weighted by 31 before dark is added, so swapping the two colors changes the
        // hash.
        int result = Long.hashCode(light) * 31;
        return Long.hashCode(dark) + result;
    }

    @Override
    public final String toString() {
        return "Tone(light=" + light + ", dark=" + dark + ")";
    }
}
