/*
 * Formats byte counts and second counts as short display text.
 */
package app.media3;

import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class FormatUtils {
    public static final List byteUnits = CollectionsKt.listOf(new String[]{"بايت", "كيلوبايت", "ميغابايت", "غيغابايت"});

    public static String formatBytes(long bytes) {
        // Negative sizes show as zero. Division stops at the fourth unit, so any larger size stays
        // in that unit.
        double d = bytes < 0 ? 0.0d : (double) bytes;
        int i = 0;
        while (d >= 1024.0d && i < byteUnits.size() - 1) {
            d /= (double) 1024;
            i++;
        }
        String str;
        // Plain bytes and values of 100 or more are whole numbers. Others keep one decimal with a
        // trailing .0 dropped, so 1536 gives 1.5 and 2048 gives 2.
        if (d >= 100.0d || i == 0) {
            str = String.valueOf(Math.round(d));
        } else {
            str = StringsKt.removeSuffix(String.valueOf(((double) Math.round(d * 10.0d)) / 10.0d), ".0");
        }
        return str + " " + byteUnits.get(i);
    }

    public static String formatDuration(double d, double d2) {
        long seconds;
        // The check fails for NaN and both infinities, which become 0. Fractions are truncated by
        // the cast.
        if (Math.abs(d) <= Double.MAX_VALUE) {
            seconds = (long) d;
        } else {
            seconds = 0;
        }
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String secondsText;
        if (secs < 10) {
            secondsText = "0" + secs;
        } else {
            secondsText = String.valueOf(secs);
        }
        // A total d2 of an hour or more forces the hours field, so d=65 with d2=4000 gives
        // 0:01:05. Minutes are zero-padded only when hours are shown.
        if (hours > 0 || d2 >= 3600.0d) {
            return hours + ":" + (minutes < 10 ? "0" + minutes : String.valueOf(minutes)) + ":" + secondsText;
        }
        return minutes + ":" + secondsText;
    }
}
