package app.media3;

/**
 * What the in-app viewer can show of an attachment (MediaUtils.kindOf): a picture, a video or a
 * PDF document.
 */
public enum PreviewKind {
    IMAGE,
    VIDEO,
    PDF
}
