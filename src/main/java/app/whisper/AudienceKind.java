package app.whisper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The user's whisper lists, in WhisperLists' order: the close friends who see close whispers,
 * the people from whom whispers are hidden, and the people whose whispers are muted. key is the
 * list's name on the server.
 */
public enum AudienceKind {
    CLOSE("close", "المقرّبون", "يرون همساتك المخصّصة للمقرّبين."),
    HIDE("hide", "إخفاء همساتي عن", "لا يرون شيئًا من همساتك."),
    MUTE("mute", "كتم همسات", "لا تظهر لك همساتهم.");

    public static final EnumEntries<AudienceKind> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String key;
    public final String title;
    public final String description;

    AudienceKind(String key, String title, String description) {
        this.key = key;
        this.title = title;
        this.description = description;
    }

    public static EnumEntries<AudienceKind> getEntries() {
        return ENTRIES;
    }
}
