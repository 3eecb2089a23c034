/*
 * The class holds only static float constants and is abstract, so it is never instantiated. Names
 * that share a value, like small, gap and itemGap at 8, are separate fields, so editing one leaves
 * the others. Java copies such constants into callers at compile time, so a changed value needs
 * those callers rebuilt.
 */
package app.theme;

/**
 * Spacing of dialogs and sheets, in dp.
 */
public abstract class DialogSpacing {
    public static final float tight = 4.0f;
    public static final float small = 8.0f;
    public static final float gap = 8.0f;
    public static final float itemGap = 8.0f;
    public static final float medium = 12.0f;
    public static final float spacing = 12.0f;
    public static final float fieldGap = 12.0f;
    public static final float spacerHeight = 12.0f;
    public static final float large = 16.0f;
    public static final float top = 16.0f;
    public static final float vertical = 16.0f;
    public static final float verticalPadding = 16.0f;
    public static final float section = 20.0f;
    public static final float sectionGap = 20.0f;
    public static final float horizontal = 20.0f;
    public static final float inset = 20.0f;
    public static final float padding = 20.0f;
    public static final float extraLarge = 28.0f;
}
