package app.whisper;

/**
 * The step is over for this job: it was published, refused or dropped.
 */
public final class Finished implements StepResult {
    public static final Finished INSTANCE = new Finished();

    private Finished() {
    }

    public final String toString() {
        return "Finished";
    }
}
