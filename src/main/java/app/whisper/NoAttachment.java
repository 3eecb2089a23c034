package app.whisper;

/**
 * The list of own posts could not be had, so whether the job already landed is unknown.
 */
public final class NoAttachment implements EchoResult {
    public static final NoAttachment INSTANCE = new NoAttachment();

    private NoAttachment() {
    }

    public final String toString() {
        return "NoAttachment";
    }
}
