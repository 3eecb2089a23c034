package editor;

/**
 * What the image editor is opened for (the route's "preset"); EditorViewModel builds its Preset
 * from it: the account or group picture, a chat picture, a whisper picture, the chat wallpaper, a
 * new sticker, or a video's frame.
 */
public enum EditorMode {
    AVATAR,
    GROUP,
    CHAT,
    WHISPER,
    WALLPAPER,
    STICKER,
    VIDEO
}
