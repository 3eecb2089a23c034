/*
 * Builds the single shared instance and one AppPadding object once, during class initialization.
 */
package app.ui;

public final class Defaults implements fh.g_2, o4.g_2 {
    public static final Defaults instance;
    public static final AppPadding dispatcher;

    static {
        Defaults defaults = new Defaults();
        instance = defaults;
        dispatcher = new AppPadding();
    }
}
