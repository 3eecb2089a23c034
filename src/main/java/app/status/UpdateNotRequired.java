package app.status;

/**
 * Update gate state: this build is at or above the configured minimum version.
 */
public final class UpdateNotRequired implements TextMatch {
    public static final UpdateNotRequired INSTANCE = new UpdateNotRequired();

    private UpdateNotRequired() {
    }

    @Override
    public String toString() {
        return "NotRequired";
    }
}
