package app.story;

/**
 * What a message is: text, media (an image, video, file or sticker), a voice note, a call record
 * or a system notice.
 */
public enum MessageType {
    TEXT,
    MEDIA,
    VOICE,
    CALL,
    SYSTEM
}
