package app.chat.prefs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's look: light, dark, or as the system is set (the default). ThemePreferences stores the
 * choice's key under "theme"; MainActivity picks the system bars by ordinal (0 light, 1 dark, 2 the
 * system's); the settings screen lists the entries with their labels (also named ThemeChoice
 * there, with the key as its value; ThemeMode in the root content).
 */
public enum AppTheme {
    LIGHT("light", "\u0641\u0627\u062a\u062d"),
    DARK("dark", "\u062f\u0627\u0643\u0646"),
    SYSTEM("system", "\u062d\u0633\u0628 \u0627\u0644\u0646\u0638\u0627\u0645");

    public static final EnumEntries<AppTheme> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<AppTheme> ENTRIES = entries;

    public final String key;
    public final String value;
    public final String label;

    AppTheme(String key, String label) {
        this.key = key;
        this.value = key;
        this.label = label;
    }
}
