package app.components;

import app.dialog.BadgeState;

/**
 * The end of a settings row that opens another screen: a chevron. One shared instance.
 */
public final class TrailingChevron implements BadgeState {
    public static final TrailingChevron INSTANCE = new TrailingChevron();

    private TrailingChevron() {
    }

    @Override
    public final String toString() {
        return "Chevron";
    }
}
