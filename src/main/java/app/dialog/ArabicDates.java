/*
 * Formats timestamps as Arabic-locale text with ASCII digits, and picks a relative label from the
 * number of calendar days between two instants: a time of day, a fixed word for the previous day,
 * a weekday, or a day and month. Every formatting call goes through formatWithZone, which reuses
 * one SimpleDateFormat per pattern and zone on each thread and then rewrites Arabic digits. Day
 * counts come from daysBetween, which compares the local midnights that startOfDay produces.
 */
package app.dialog;

import app.dispatch.Bits;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class ArabicDates {
    public static final Locale arabicLocale;
    /**
     * Per-thread map from pattern-and-zone keys to SimpleDateFormat instances; it is per thread
     * because a SimpleDateFormat keeps mutable state while formatting.
     */
    public static final ThreadLocalMapCache formatCache;

    static {
        Locale locale = Locale.forLanguageTag("ar");
        Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTag(...)");
        arabicLocale = locale;
        formatCache = new ThreadLocalMapCache(new HashMapSupplier());
    }

    // Whole days between the local midnights of both instants.
    public static final long daysBetween(long from, long to, TimeZone timeZone) {
        // Rounding absorbs days that are 23 or 25 hours long around a daylight-saving change: 23 h
        // / 24 h = 0.958, which rounds to 1. The result is negative when to falls on an earlier
        // day than from.
        return Math.round((startOfDay(timeZone, to) - startOfDay(timeZone, from)) / ((double) 86400000));
    }

    public static final String formatWithZone(String pattern, long millis, TimeZone timeZone) {
        Object cached = formatCache.get();
        Intrinsics.checkNotNull(cached);
        Map map = (Map) cached;
        // The zone ID is part of the key because setTimeZone below fixes the zone on the cached
        // formatter, so one pattern used in two zones needs two formatters.
        String key = Bits.concat(pattern, "|", timeZone.getID());
        Object format = map.get(key);
        if (format == null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, arabicLocale);
            format = simpleDateFormat;
            simpleDateFormat.setTimeZone(timeZone);
            map.put(key, format);
        }
        String formatted = ((SimpleDateFormat) format).format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        // Arabic-Indic and extended Arabic-Indic digits and the Arabic decimal separator become ASCII.
        StringBuilder builder = new StringBuilder(formatted.length());
        int length = formatted.length();
        for (int i = 0; i < length; i++) {
            char ch = formatted.charAt(i);
            if (ch >= 1632 && ch < 1642) {
                // Subtracting 1584 maps U+0660..U+0669 onto '0'..'9': 1632 - 1584 = 48, which is
                // '0'.
                ch = (char) (ch - 1584);
            } else if (ch >= 1776 && ch < 1786) {
                // Here 1776 - 1728 = 48 also lands on '0'.
                ch = (char) (ch - 1728);
            } else if (ch == 1643) {
                ch = '.';
            }
            builder.append(ch);
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final long startOfDay(TimeZone timeZone, long millis) {
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTimeInMillis(millis);
        // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND are cleared, which leaves local midnight of
        // the same calendar day in the given zone.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    public static final String formatRelative(long millis) {
        long now = System.currentTimeMillis();
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        // Zero or negative timestamps count as unset and give an empty string.
        if (millis <= 0) {
            return "";
        }
        // A days value of 0 means today and 1 the previous day. Values 2 to 6 give the weekday
        // name, and anything else, including a future day with a negative count, gives day and
        // month.
        long days = daysBetween(millis, now, timeZone);
        if (days == 0) {
            return millis <= 0 ? "" : formatWithZone("hh:mm a", millis, timeZone);
        }
        if (days == 1) {
            return "أمس";
        }
        if (2 <= days && days < 7) {
            return formatWithZone("EEEE", millis, timeZone);
        }
        return formatWithZone("d MMMM", millis, timeZone);
    }

    public static final String formatRelativeDay(long millis, long reference) {
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        // Unlike formatRelative, this method has no guard for zero or negative millis, and today
        // is shown as a fixed word instead of a time.
        long days = daysBetween(millis, reference, timeZone);
        if (days == 0) {
            return "اليوم";
        }
        if (days == 1) {
            return "أمس";
        }
        if (2 <= days && days < 7) {
            return formatWithZone("EEEE", millis, timeZone);
        }
        return formatWithZone("d MMMM", millis, timeZone);
    }

    public static final String formatTime(long millis) {
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        // Shows 12-hour time without a leading zero on the hour, unlike the hh:mm a pattern in
        // formatRelative.
        return millis <= 0 ? "" : formatWithZone("h:mm a", millis, timeZone);
    }

    public static final String formatWithPattern(long millis, String pattern) {
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        return formatWithZone(pattern, millis, timeZone);
    }
}
