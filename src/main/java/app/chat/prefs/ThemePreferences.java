package app.chat.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Iterator;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Theme and notification preferences for the app.
 */
public final class ThemePreferences {
    public final SharedPreferences preferences;
    public final g1_2 themeState;
    public final r0_2 theme;
    public final g1_2 soundState;
    public final r0_2 sound;
    public final g1_2 pushOptOutState;
    public final r0_2 pushOptOut;

    public ThemePreferences(final Context context) {
        // Mode 0 is Context.MODE_PRIVATE; every value below is read from the "hams_look" file.
        this.preferences = context.getSharedPreferences("hams_look", 0);
        Object match = null;
        String themeKey = preferences.getString("theme", null);
        // Look up the stored theme by its key
        Iterator iterator = AppTheme.entries.iterator();
        // A missing key yields null, and no theme key equals null, so match stays null.
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((AppTheme) candidate).key.equals(themeKey)) {
                match = candidate;
                break;
            }
        }
        AppTheme initialTheme = (AppTheme) match;
        // An absent or unrecognised stored key falls back to SYSTEM.
        g1_2 themeMutable = StateFlowKt.MutableStateFlow(initialTheme == null ? AppTheme.SYSTEM : initialTheme);
        this.themeState = themeMutable;
        this.theme = new r0_2(themeMutable);

        // Sound defaults to on and push opt-out to off when never stored.
        g1_2 soundMutable = StateFlowKt.MutableStateFlow(preferences.getBoolean("sound", true));
        this.soundState = soundMutable;
        this.sound = new r0_2(soundMutable);

        g1_2 pushOptOutMutable = StateFlowKt.MutableStateFlow(preferences.getBoolean("push_opted_out", false));
        this.pushOptOutState = pushOptOutMutable;
        this.pushOptOut = new r0_2(pushOptOutMutable);
    }
}
