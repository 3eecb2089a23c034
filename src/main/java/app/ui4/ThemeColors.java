package app.ui4;

import graphics.Color2;

/**
 * The media and PDF viewers' dark palette (the screens call it ViewerColors): ColorBrand is the
 * near-black backdrop, ColorOnBrand the text and icons on it (titles too), ColorOnSurface the
 * dimmer subtitles and muted labels, ColorPanel the translucent panels and header, ColorSuccess
 * the thumbnails' ground, ColorWarning the search field, ColorError the PDF pages' ground,
 * ColorHighlight the accent (progress, cursor, selected thumbnail border) and ColorDivider
 * the progress track.
 *
 * Packed color constants built once at class load. Values above Integer.MAX_VALUE go through
 * fromLong and smaller ones through fromInt. Fields and static blocks run in textual order.
 */
public abstract class ThemeColors {
    public static final long ColorBrand = Color2.fromLong(4278913033L);
    public static final long ColorPanel = Color2.fromLong(3339717389L);
    public static final long ColorSuccess = Color2.fromLong(4279964696L);
    public static final long ColorWarning = Color2.fromLong(4280556063L);

    // computed but not stored
    static {
        Color2.fromInt(402653183);
    }

    public static final long ColorOnBrand = Color2.fromLong(4294438641L);
    public static final long ColorOnSurface = Color2.fromLong(4289830565L);
    public static final long ColorOutline = Color2.fromInt(352321535);
    public static final long ColorDivider = Color2.fromInt(654311423);
    public static final long ColorMuted = Color2.fromLong(4287239480L);
    public static final long ColorHighlight = Color2.fromLong(4291315051L);

    // computed but not stored
    static {
        Color2.fromLong(4292917324L);
    }

    public static final long ColorError = Color2.fromLong(4279899672L);
}
