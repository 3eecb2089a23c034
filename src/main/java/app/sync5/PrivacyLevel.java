package app.sync5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Who may see one item of the account (last seen, photo, ...): everyone, the
 * selected people, or nobody. value is the stored and sent form, key the option's tag, label the
 * option's text.
 */
public enum PrivacyLevel {
    EVERYONE("everyone", "الجميع"),
    SELECTED("selected", "أشخاص محدّدون"),
    NOBODY("nobody", "لا أحد");

    public static final EnumEntries<PrivacyLevel> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String value;
    public final String key;
    public final String label;

    PrivacyLevel(String value, String label) {
        this.value = value;
        this.key = value;
        this.label = label;
    }

    public static EnumEntries<PrivacyLevel> getEntries() {
        return ENTRIES;
    }

    /** The level stored and sent as [value]; an unknown or missing value reads as EVERYONE. */
    public static PrivacyLevel fromValue(String value) {
        for (PrivacyLevel level : values()) {
            if (level.value.equals(value)) {
                return level;
            }
        }
        return EVERYONE;
    }
}
