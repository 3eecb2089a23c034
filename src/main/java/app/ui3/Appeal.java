package app.ui3;

/**
 * Scanning side: waiting for a scanned code.
 */
public final class Appeal {
    public static final Appeal INSTANCE = new Appeal();

    private Appeal() {
    }

    @Override
    public final String toString() {
        return "Ready";
    }
}
