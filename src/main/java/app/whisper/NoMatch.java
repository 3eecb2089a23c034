package app.whisper;

/**
 * The own posts were listed and none of them matches the job.
 */
public final class NoMatch implements EchoResult {
    public static final NoMatch INSTANCE = new NoMatch();

    private NoMatch() {
    }

    public final String toString() {
        return "NoMatch";
    }
}
