package app.push;

/**
 * The kind of picture a message notification can carry: the image itself or a video's poster.
 */
public enum PictureKind {
    IMAGE,
    VIDEO
}
