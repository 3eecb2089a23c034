package app.theme;

/**
 * Shared size constants.
 */
public abstract class ThemeSizes {
    /**
     * A bare float with no unit attached; readers decide its unit.
     */
    public static final float HEADER_HEIGHT = 68;
}
