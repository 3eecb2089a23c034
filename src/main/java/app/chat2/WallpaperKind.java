package app.chat2;

/**
 * What a chat wallpaper draws: nothing, a pattern, a solid colour (its tint), a two-colour
 * gradient (from, to), or the user's own picture.
 */
public enum WallpaperKind {
    NONE,
    PATTERN,
    COLOR,
    GRADIENT,
    CUSTOM
}
