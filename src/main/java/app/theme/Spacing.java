/*
 * The class holds only static float constants in four groups: a size scale, layout gaps, general
 * corner radii and the radii of single components. Several names repeat a value (corner,
 * cornerRadius, radius and RADIUS are all 12), yet each is its own field, so changing one never
 * moves the others. Java also copies these compile-time constants into callers, so callers must be
 * rebuilt after a change.
 */
package app.theme;

/**
 * Spacing and corner sizes of the app's layouts, in dp.
 */
public abstract class Spacing {
    public static final float small = 8.0f;
    public static final float md = 12.0f;
    public static final float medium = 12.0f;
    public static final float large = 16.0f;
    public static final float extraLarge = 24.0f;

    public static final float gap = 8.0f;
    public static final float rowGap = 8.0f;
    public static final float sectionGap = 24.0f;
    public static final float horizontal = 16.0f;
    public static final float vertical = 12.0f;

    /**
     * The general radii step through 8, 12 and 20; RADIUS_LARGE matches cornerLarge in value only.
     */
    public static final float cornerSmall = 8.0f;
    public static final float cornerMedium = 12.0f;
    public static final float cornerLarge = 20.0f;
    public static final float corner = 12.0f;
    public static final float cornerRadius = 12.0f;
    public static final float radius = 12.0f;
    public static final float RADIUS = 12.0f;
    public static final float RADIUS_LARGE = 20.0f;
    public static final float d = 12.0f;
    public static final float e = 20.0f;

    /**
     * Radii of single components, free to differ from the general steps, as bubbleCorner at 18
     * does.
     */
    public static final float bannerRadius = 12.0f;
    public static final float bubbleCorner = 18.0f;
    public static final float bubbleTail = 4.0f;
    public static final float cardCorner = 16.0f;
    public static final float glassRadius = 20.0f;
    public static final float iconCorner = 10.0f;
    public static final float infoRadius = 12.0f;
    public static final float menuItemRadius = 10.0f;
    public static final float previewCorner = 12.0f;
    public static final float recorderCorner = 16.0f;
    public static final float rowCorner = 12.0f;
    public static final float sheetCorner = 24.0f;
}
