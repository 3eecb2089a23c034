/*
 * Turns call log entries into display text. isMissed and formatDuration feed describe, which picks
 * a text and a tone from the call's direction and status. matchesQuery filters by name or handle.
 */
package app.call2;

import app.dispatch.Bits;
import format.FormatUtil;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallHelper {

    /**
     * True only for incoming calls whose status is "missed" or "canceled"; an outgoing call is
     * never missed.
     */
    public static boolean isMissed(CallLogEntry e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return (e.getOutgoing() || (!Intrinsics.areEqual(e.getStatus(), "missed")
                && !Intrinsics.areEqual(e.getStatus(), "canceled"))) ? false : true;
    }

    public static String formatDuration(long durationMs) {
        long clamped = durationMs;
        // A negative duration is shown as zero.
        if (clamped < 0) {
            clamped = 0;
        }
        // Rounds to the nearest second, so 59,499 ms gives 59 s and 59,500 ms gives 60 s, which
        // uses the minutes form as 1:00.
        long secs = (long) Math.round(clamped / 1000.0d);
        if (secs < 60) {
            return secs + " ث";
        }
        // For example, 3,725 s gives h=1, m2=2 and s2=5, which prints as 1:02:05.
        long h = secs / 3600;
        long m2 = (secs % 3600) / 60;
        long s2 = secs % 60;
        if (h > 0) {
            return Bits.concat(new StringBuilder().append(h).append(":").append(pad2(m2)).append(":"),
                    pad2(s2), " س");
        }
        return m2 + ":" + pad2(s2) + " د";
    }

    public static final java.lang.String pad2(long x) {
        java.lang.String padded;
        // Values below 10 go through FormatUtil.pad with "0"; larger values are printed as they
        // are.
        if (x < 10) {
            padded = FormatUtil.pad(x, "0");
        } else {
            padded = Long.toString(x);
        }
        return padded;
    }

    public static CallLine describe(CallLogEntry e) {
        String status;
        Intrinsics.checkNotNullParameter(e, "e");
        // The missed check runs first, so the "missed" and "canceled" cases below are reached only
        // by outgoing calls.
        if (isMissed(e)) {
            return new CallLine("مكالمة فائتة", SettingsState.MISSED);
        }
        boolean out = e.getOutgoing();
        String s = e.getStatus();
        switch (s) {
            case "completed":
                return new CallLine(Bits.join(out ? "صادرة" : "واردة", " · ", formatDuration(e.getDurationMs())),
                        SettingsState.OK);
            case "busy":
                if (out) {
                    status = "كان مشغولاً";
                } else {
                    status = "كنتَ مشغولاً";
                }
                CallLine result = new CallLine(status, SettingsState.MUTED);
                return result;
            case "missed":
                return new CallLine("لم يتمّ الردّ", SettingsState.MUTED);
            case "rejected":
                if (out) {
                    status = "رُفضت المكالمة";
                } else {
                    status = "رفضتَها";
                }
                return new CallLine(status, SettingsState.MUTED);
            case "canceled":
                return new CallLine("أُلغيت قبل الردّ", SettingsState.MUTED);
        }
        // Any status not listed gets the generic failure text.
        return new CallLine("تعذّر الاتصال", SettingsState.MUTED);
    }

    public static boolean matchesQuery(String name, String handle, String query) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(query, "query");
        // The query is trimmed, one leading @ is removed and the rest is lowercased, so "@Sam "
        // matches a handle containing "sam".
        String q = StringsKt.removePrefix(StringsKt.trim((CharSequence) query).toString(), (CharSequence) "@").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(q, "toLowerCase(...)");
        // An empty query matches every entry.
        if (q.length() == 0) {
            return true;
        }
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // The entry matches when either the name or the handle contains the query.
        if (!StringsKt.contains(lowerCase, q, false)) {
            String lowerCase2 = handle.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (!StringsKt.contains(lowerCase2, q, false)) {
                return false;
            }
        }
        return true;
    }
}
