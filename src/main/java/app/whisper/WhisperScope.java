package app.whisper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which whispers a feed shows, in tab order: all that the user may see, those of the contacts, the
 * user's own, and the saved ones. key is the value of the feed's "scope" query parameter and the
 * middle part of its cache key ("whispers.feed." + key + ":1").
 */
public enum WhisperScope {
    ALL("all"),
    CONTACTS("contacts"),
    MINE("mine"),
    SAVED("saved");

    public static final EnumEntries<WhisperScope> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String key;

    WhisperScope(String key) {
        this.key = key;
    }

    public static EnumEntries<WhisperScope> getEntries() {
        return ENTRIES;
    }
}
