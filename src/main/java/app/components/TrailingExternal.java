package app.components;

import app.dialog.BadgeState;

/**
 * The end of a settings row that opens a page outside the app (the help centre, safety tips): an
 * outward arrow. One shared instance.
 */
public final class TrailingExternal implements BadgeState {
    public static final TrailingExternal INSTANCE = new TrailingExternal();

    private TrailingExternal() {
    }

    @Override
    public final String toString() {
        return "External";
    }
}
