/*
 * Icon size constants; ICON_LARGE reuses ICON_MEDIUM, so both are 48.
 */
package app.theme;

/**
 * Shared size constants.
 */
public abstract class Spacing2 {
    public static final float ICON_SMALL = 40.0f;
    
    public static final float ICON_MEDIUM = 48.0f;
    
    public static final float ICON_LARGE = ICON_MEDIUM;
}
