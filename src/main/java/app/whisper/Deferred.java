package app.whisper;

/**
 * The job is not done yet but may be tried again at once: the drain retries it once in the same
 * pass, then leaves it for the next drain.
 */
public final class Deferred implements StepResult {
    public static final Deferred INSTANCE = new Deferred();

    private Deferred() {
    }

    public final String toString() {
        return "Deferred";
    }
}
