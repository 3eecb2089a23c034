package app.chat2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The tabs of the wallpaper picker, in the order the picker shows them: solid colours,
 * gradients, patterns and the user's own pictures. label is the tab's title.
 */
public enum WallpaperTab {
    COLOR("\u0623\u0644\u0648\u0627\u0646"),
    GRADIENT("\u062a\u062f\u0631\u0651\u062c\u0627\u062a"),
    PATTERN("\u0646\u0642\u0648\u0634"),
    CUSTOM("\u0635\u0648\u0631\u064a");

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;

    WallpaperTab(String label) {
        this.label = label;
    }
}
