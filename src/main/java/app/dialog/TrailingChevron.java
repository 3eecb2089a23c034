package app.dialog;

/**
 * A settings row that opens another page: a chevron at its end.
 */
public final class TrailingChevron implements BadgeState {
    public static final TrailingChevron INSTANCE = new TrailingChevron();

    private TrailingChevron() {
    }

    @Override
    public String toString() {
        return "TrailingChevron";
    }
}
