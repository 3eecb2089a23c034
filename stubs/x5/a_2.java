package x5;

import android.content.Context;

/**
 * Stand-in for AndroidX DataStore's API 24 helper (the datastore-android artifact, which is not
 * served): deletes a SharedPreferences file.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }
}
