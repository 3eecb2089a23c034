/*
 * Static helpers that turn raw values into short display strings. They give the time elapsed since
 * an ISO timestamp as an Arabic phrase, a slug of at most 20 lowercase letters, digits and
 * underscores, and a byte count in kilobytes, megabytes or gigabytes with Arabic unit
 * abbreviations.
 */
package app.account2;

import app.text.IsoTimestamps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class TextFormatter {
    public static String relativeTimeFrom(String iso) {
        Intrinsics.checkNotNullParameter(iso, "iso");
        long now = System.currentTimeMillis();
        Long parsed = IsoTimestamps.parseTimestamp(iso);
        if (parsed != null) {
            // floorDiv rounds down, so a timestamp in the future gives negative minutes and falls
            // through to the fixed phrase at the end.
            long minutes = Math.floorDiv(now - parsed.longValue(), 60000L);
            // Under two minutes gives the fixed phrase. For example, 150 minutes gives hours 2 and
            // the hours phrase, while 1500 minutes gives hours 25 and days 1, which returns the
            // one-day phrase.
            if (minutes >= 2) {
                if (minutes < 60) {
                    return "قبل " + minutes + " دقيقة";
                }
                long hours = minutes / 60;
                if (hours < 24) {
                    return "قبل " + hours + " ساعة";
                }
                long days = hours / 24;
                return days == 1 ? "أمس" : "قبل " + days + " يوماً";
            }
        }
        // Reached for an unparseable timestamp, under two minutes, or a future time.
        return "الآن";
    }

    public static String toSlug(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // The ROOT locale keeps lowercasing the same on every device locale.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = raw.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder();
        int length = lowerCase.length();
        for (int i = 0; i < length; i++) {
            char ch = lowerCase.charAt(i);
            // Keep only lowercase ASCII letters, digits and underscores.
            if (('a' <= ch && ch < '{') || (('0' <= ch && ch < ':') || ch == '_')) {
                sb.append(ch);
            }
        }
        // Truncates after filtering, so "Hello World_42!" becomes "helloworld_42", and longer
        // results are cut to their first 20 characters.
        return StringsKt.take(sb.toString(), 20);
    }

    public static String formatByteSize(long bytes) {
        if (bytes < 1048576) {
            // Rounds to whole kilobytes with a floor of 1, so 0, negative or 100-byte inputs all
            // show 1. For example, 500000 bytes is 488.28, which shows as 488.
            String kilobytes = String.valueOf(Math.max(1L, Math.round(bytes / 1024.0d)));
            StringBuilder sb = new StringBuilder();
            int length = kilobytes.length();
            for (int i = 0; i < length; i++) {
                char ch = kilobytes.charAt(i);
                // Thousands separator every three digits from the right.
                if (i > 0 && (kilobytes.length() - i) % 3 == 0) {
                    sb.append(',');
                }
                sb.append(ch);
            }
            String grouped = sb.toString();
            Intrinsics.checkNotNullExpressionValue(grouped, "toString(...)");
            return grouped.concat(" ك.ب");
        }
        if (bytes < 1073741824) {
            // One decimal place, rounded half up; for example, 1572864 bytes gives 1.5.
            String megabytes = new BigDecimal(bytes / 1048576.0d).setScale(1, RoundingMode.HALF_UP).toPlainString();
            Intrinsics.checkNotNullExpressionValue(megabytes, "toPlainString(...)");
            return megabytes.concat(" م.ب");
        }
        // The divisor is 2 to the power 30, and the result has two decimals rounded half up; for
        // example, 1610612736 bytes gives 1.50.
        String gigabytes = new BigDecimal(bytes / 1.073741824E9d).setScale(2, RoundingMode.HALF_UP).toPlainString();
        Intrinsics.checkNotNullExpressionValue(gigabytes, "toPlainString(...)");
        return gigabytes.concat(" غ.ب");
    }
}
