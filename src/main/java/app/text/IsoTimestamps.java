/*
 * Converts between epoch milliseconds and ISO-8601 timestamps. formatTimestamp splits a
 * millisecond count into whole days and time of day, turns the days into a civil date with era
 * arithmetic, and always prints UTC with three fraction digits and Z. parseTimestamp does the
 * inverse: it matches the text against isoPattern, validates each field, converts the date back to
 * a day count, and subtracts the zone offset.
 */
package app.text;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class IsoTimestamps {
    public static final Regex isoPattern = new Regex("(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2})(?:\\.(\\d{1,9}))?(Z|[+-]\\d{2}:\\d{2})");

    public static String zeroPad(int width, long value) {
        // padStart only adds leading zeros, so a value longer than width is returned whole.
        return StringsKt.padStart(String.valueOf(value), width, '0');
    }

    public static String formatTimestamp(long ms) {
        // floorDiv and floorMod keep the time of day between 0 and 86399999 even for negative
        // input. For example, ms -1 gives day -1 and 86399999 ms, which prints as
        // 1969-12-31T23:59:59.999Z.
        long day = Math.floorDiv(ms, 86400000L);
        long msInDay = Math.floorMod(ms, 86400000L);
        // Days since 1970-01-01 to a civil date, counted in 400-year eras starting in March.
        long dayC = 719468L + day;
        // For negative dayC the numerator becomes dayC minus 146096, which makes the division
        // floor. Trace for ms 0: dayC 719468, era 4, doe 135080, yoe 369, doy 306, mp 10, giving
        // day 1 of month 1 of year 1970.
        long era = (dayC >= 0L ? dayC : day + 573372L) / 146097L;
        long doe = dayC - 146097L * era;
        long yoe = (doe / 36524 + (doe - doe / 1460) - doe / 146096) / 365;
        long doy = doe - (yoe / 4 + 365 * yoe - yoe / 100);
        long mp = (5 * doy + 2) / 153;
        int dayOfMonth = (int) (doy - (153 * mp + 2) / 5 + 1L);
        int month = (int) (mp < 10L ? mp + 3 : mp - 9);
        // January and February count toward the following year because the computed year starts in
        // March.
        int year = (int) (era * 400 + yoe + (month <= 2 ? 1 : 0));
        long hour = msInDay / 3600000L;
        long minute = (msInDay / 60000L) % 60;
        long second = (msInDay / 1000L) % 60;
        long ms2 = msInDay % 1000L;
        String yyyy = zeroPad(4, year);
        String mm = zeroPad(2, month);
        String dd = zeroPad(2, dayOfMonth);
        String hh = zeroPad(2, hour);
        String min = zeroPad(2, minute);
        String ss = zeroPad(2, second);
        String mmm = zeroPad(3, ms2);
        StringBuilder sb = new StringBuilder();
        sb.append(yyyy);
        sb.append("-");
        sb.append(mm);
        sb.append("-");
        sb.append(dd);
        sb.append("T");
        sb.append(hh);
        sb.append(":");
        sb.append(min);
        sb.append(":");
        sb.append(ss);
        sb.append(".");
        sb.append(mmm);
        sb.append("Z");
        return sb.toString();
    }

    public static Long parseTimestamp(String s) {
        if (s == null) {
            return null;
        }
        // Surrounding whitespace is trimmed, and the pattern must match the whole string, so any
        // extra text yields null.
        MatchResult m = isoPattern.matchEntire(StringsKt.trim(s).toString());
        if (m == null) {
            return null;
        }
        List groups = m.getGroupValues();
        Object obj = groups.get(1);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        int year = Integer.parseInt((String) obj);
        Object obj2 = groups.get(2);
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        int month = Integer.parseInt((String) obj2);
        Object obj3 = groups.get(3);
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        int day = Integer.parseInt((String) obj3);
        Object obj4 = groups.get(4);
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        int hour = Integer.parseInt((String) obj4);
        Object obj5 = groups.get(5);
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        int min = Integer.parseInt((String) obj5);
        Object obj6 = groups.get(6);
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        int sec = Integer.parseInt((String) obj6);
        if (month < 1 || 12 < month) {
            return null;
        }
        // This applies the Gregorian leap rule: February has 29 days in 2000 and 2024 but 28 in
        // 1900, so a 29th of February in 1900 is rejected.
        int maxDay = month != 2 ? (month == 4 || month == 6 || month == 9 || month == 11) ? 30 : 31 : ((year % 4 != 0 || year % 100 == 0) && year % 400 != 0) ? 28 : 29;
        if (day < 1 || maxDay < day) {
            return null;
        }
        // Seconds are capped at 59, so a leap second written as 60 makes the result null.
        if (hour < 0 || 23 < hour || min < 0 || 59 < min || sec < 0 || 59 < sec) {
            return null;
        }
        Object obj7 = groups.get(7);
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        String fracDigits = (String) obj7;
        int ms;
        if (fracDigits.length() == 0) {
            ms = 0;
        } else {
            // Fraction digits padded or cut to milliseconds.
            String msDigits = fracDigits.concat("00").substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(msDigits, "substring(...)");
            // Example: fraction digits 5 become 500 ms, and digits 123456 become 123.
            ms = Integer.parseInt(msDigits);
        }
        Object obj8 = groups.get(8);
        Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
        String tz = (String) obj8;
        int tzOffsetMinutes = 0;
        if (!tz.equals("Z")) {
            int sign = tz.charAt(0) == '-' ? -1 : 1;
            String hhText = tz.substring(1, 3);
            Intrinsics.checkNotNullExpressionValue(hhText, "substring(...)");
            int hh = Integer.parseInt(hhText);
            String mmText = tz.substring(4, 6);
            Intrinsics.checkNotNullExpressionValue(mmText, "substring(...)");
            int mm = Integer.parseInt(mmText);
            if (hh > 23 || mm > 59) {
                return null;
            }
            // For example, offset +05:30 gives 330 minutes. That amount is subtracted below, so
            // local time is turned into UTC.
            tzOffsetMinutes = sign * ((hh * 60) + mm);
        }
        // Civil date to days since 1970-01-01, with the year starting in March.
        int y = month <= 2 ? year - 1 : year;
        int era = (y >= 0 ? y : y - 399) / 400;
        int yoe = y - (era * 400);
        int mp = month > 2 ? month - 3 : month + 9;
        int doy = ((((mp * 153) + 2) / 5) + day) - 1;
        // The day count is scaled to milliseconds, then the fraction is added and the offset
        // removed. For 1970-01-01T00:00:00Z the trace is era 4, yoe 369, doy 306, and the result
        // is 0.
        return Long.valueOf((min * 60L + (hour * 3600L + (era * 146097L + (yoe / 4 + yoe * 365 - yoe / 100 + doy) - 719468L) * 86400L) + sec) * 1000L + ms - tzOffsetMinutes * 60000L);
    }
}
