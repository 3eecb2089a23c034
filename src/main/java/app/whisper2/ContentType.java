package app.whisper2;

/**
 * The whisper screen's open compose sheet (WhispersUi.sheet; null when none is open): TEXT, the
 * text whisper sheet; CREATE, the media picker's create sheet; RECORD, the voice recorder. Closing
 * the text sheet clears only a TEXT sheet.
 */
public enum ContentType {
    TEXT,
    CREATE,
    RECORD
}
