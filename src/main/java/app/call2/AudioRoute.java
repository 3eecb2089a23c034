package app.call2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Where call audio plays: the earpiece, the speaker, a wired or USB headset, or Bluetooth. */
public enum AudioRoute {
    EARPIECE,
    SPEAKER,
    WIRED,
    BLUETOOTH;

    public static final EnumEntries<AudioRoute> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AudioRoute> getEntries() {
        return ENTRIES;
    }
}
