package app.media3;

/**
 * Kind of a media attachment.
 */
public enum MediaKind {
    IMAGE,
    VIDEO,
    FILE,
    STICKER
}
