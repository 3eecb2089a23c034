package app.sticker.shape;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The emoji picker's recently used emoji, newest first, kept in the app's preferences. A tap on an
 * emoji cell records it here before the tap is handed on (WhisperAction kind 5); the picker's first
 * page shows the list.
 */
public final class ShapeStickers {
    static final String PREFS = "hams_emoji";
    static final String KEY_RECENT = "recent";
    static final int MAX_RECENT = 32;

    private ShapeStickers() {
    }

    /** Moves the emoji to the front of the recent list, dropping the oldest past MAX_RECENT. */
    public static void recordRecent(Context context, String emoji) {
        if (emoji == null || emoji.isEmpty()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_RECENT, "");
        List<String> recent = new ArrayList<>();
        recent.add(emoji);
        if (!stored.isEmpty()) {
            for (String item : Arrays.asList(stored.split("\n"))) {
                if (!item.equals(emoji) && recent.size() < MAX_RECENT) {
                    recent.add(item);
                }
            }
        }
        prefs.edit().putString(KEY_RECENT, String.join("\n", recent)).apply();
    }
}
