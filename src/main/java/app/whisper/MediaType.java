package app.whisper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Who sees one whisper, in the audience picker's order (people, star and lock icons): the
 * contacts, the close friends, or the author alone. code is the whisper's stored and sent
 * privacy string (an unknown one reads as CONTACTS), label the option's text, description the
 * hint under the picker.
 */
public enum MediaType {
    CONTACTS("contacts", "جهات الاتصال", "تراها جهات اتصالك لمدة 24 ساعة."),
    CLOSE("close", "المقرّبون", "يراها المقرّبون وحدهم."),
    PRIVATE("private", "أنت فقط", "لا يراها أحد غيرك.");

    public static final EnumEntries<MediaType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String code;
    public final String label;
    public final String description;

    MediaType(String code, String label, String description) {
        this.code = code;
        this.label = label;
        this.description = description;
    }

    public static EnumEntries<MediaType> getEntries() {
        return ENTRIES;
    }

    /**
     * Linear search by code. An unknown or null code returns CONTACTS rather than null. (The
     * minifier also merged a copy into app.util3.ServiceFactory, which stays out of the build.)
     */
    public static MediaType findByCode(String code) {
        for (MediaType mediaType : ENTRIES) {
            if (mediaType.code.equals(code)) {
                return mediaType;
            }
        }
        return CONTACTS;
    }
}
