package app.platform;

import android.os.Build;
import kotlin.text.StringsKt;

/**
 * Facts about the device the app runs on.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** The device as people know it: the maker and the model, e.g. "Google Pixel 8". */
    public static String deviceName() {
        return StringsKt.trim(Build.MANUFACTURER + " " + Build.MODEL).toString();
    }
}
