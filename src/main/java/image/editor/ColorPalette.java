package image.editor;

import graphics.Color2;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class ColorPalette {
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long whiteAlpha;
    public static final long blackAlpha;
    public static final long warningColor;
    public static final long mutedTextColor;
    public static final long successColor;
    public static final long shadowColor;
    public static final List colors;
    // The editor's composables name the same colours by their role: the screen is dark, its sheet
    // a shade lighter, chips and tiles a white veil, text near-white or muted, the accent burgundy.
    public static final long sheetBackground;
    public static final long surface;
    public static final long surfaceColor;
    public static final long borderColor;
    public static final long onSurface;
    public static final long contentColor;
    public static final long onSurfaceMuted;
    public static final long accent;
    public static final List textColors;

    static {
        // These literals exceed Integer.MAX_VALUE, so they are passed to fromArgb as long; the two values
        // given to fromInt fit in an int.
        primaryColor = Color2.fromArgb(4278978827L);
        secondaryColor = Color2.fromArgb(4279964696L);
        whiteAlpha = Color2.fromInt(352321535);
        blackAlpha = Color2.fromInt(452984831);
        warningColor = Color2.fromArgb(4294438641L);
        mutedTextColor = Color2.fromArgb(4289238171L);
        successColor = Color2.fromArgb(4287239480L);
        Color2.fromArgb(4292893568L);
        shadowColor = Color2.fromArgb(4290787627L);
        // Eight swatches, each an ARGB int paired with its Arabic display label. The list keeps
        // this order.
        Pair[] pairs = new Pair[8];
        pairs[0] = new Pair(-1, "أبيض");
        pairs[1] = new Pair(-15068908, "أسود");
        pairs[2] = new Pair(-7727816, "عنابي");
        pairs[3] = new Pair(-1554593, "وردي");
        pairs[4] = new Pair(-870325, "ذهبي");
        pairs[5] = new Pair(-12602753, "أخضر");
        pairs[6] = new Pair(-12743683, "أزرق");
        pairs[7] = new Pair(-6591533, "بنفسجي");
        colors = CollectionsKt.listOf(pairs);
        sheetBackground = secondaryColor;
        surface = whiteAlpha;
        surfaceColor = whiteAlpha;
        borderColor = blackAlpha;
        onSurface = warningColor;
        contentColor = warningColor;
        onSurfaceMuted = mutedTextColor;
        accent = successColor;
        textColors = colors;
    }
}
