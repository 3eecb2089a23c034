/*
 * Reads three stored values from the "hams_look" SharedPreferences once, at construction: the
 * theme, a sound flag and a push opt-out flag. Each value is exposed as a read-only StateFlow over
 * a MutableStateFlow that the class also keeps public. Nothing in this class writes back to
 * storage.
 */
package app.chat.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Iterator;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Theme and notification preferences for the app.
 */
public final class ThemePreferences {
    public final SharedPreferences preferences;
    public final MutableStateFlow themeState;
    public final StateFlow theme;
    public final MutableStateFlow soundState;
    public final StateFlow sound;
    public final MutableStateFlow pushOptOutState;
    public final StateFlow pushOptOut;

    public ThemePreferences(final Context context) {
        this.preferences = context.getSharedPreferences("hams_look", 0);
        Object match = null;
        String themeKey = preferences.getString("theme", null);
        // Look up the stored theme by its key
        Iterator iterator = AppTheme.entries.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // When no entry's key equals the stored string, match stays null.
            if (((AppTheme) candidate).key.equals(themeKey)) {
                match = candidate;
                break;
            }
        }
        AppTheme initialTheme = (AppTheme) match;
        // Falls back to AppTheme.SYSTEM when nothing is stored or when the stored key names no
        // entry.
        MutableStateFlow themeMutable = StateFlowKt.MutableStateFlow(initialTheme == null ? AppTheme.SYSTEM : initialTheme);
        this.themeState = themeMutable;
        this.theme = FlowKt.asStateFlow(themeMutable);

        // When the keys are absent, sound defaults to on and push opt-out defaults to off.
        MutableStateFlow soundMutable = StateFlowKt.MutableStateFlow(preferences.getBoolean("sound", true));
        this.soundState = soundMutable;
        this.sound = FlowKt.asStateFlow(soundMutable);

        MutableStateFlow pushOptOutMutable = StateFlowKt.MutableStateFlow(preferences.getBoolean("push_opted_out", false));
        this.pushOptOutState = pushOptOutMutable;
        this.pushOptOut = FlowKt.asStateFlow(pushOptOutMutable);
    }
}
