package app.media6;

/**
 * Where an image that the app loads comes from, and so which cached file holds it: an
 * attachment's picture, a video's poster frame, a sticker, or a file of the sticker library on
 * this device.
 */
public enum MediaOrigin {
    IMAGE,
    POSTER,
    STICKER,
    LIBRARY
}
