package app.media6;

/**
 * What a media item is shown as, for the texts that name it: an image, a video, a file, a sticker
 * or a voice message.
 */
public enum MediaDisplayType {
    IMAGE,
    VIDEO,
    FILE,
    STICKER,
    VOICE
}
