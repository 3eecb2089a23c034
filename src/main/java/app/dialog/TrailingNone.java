package app.dialog;

/**
 * A settings row with nothing at its end.
 */
public final class TrailingNone implements BadgeState {
    public static final TrailingNone INSTANCE = new TrailingNone();

    private TrailingNone() {
    }

    @Override
    public String toString() {
        return "TrailingNone";
    }
}
