/*
 * Turns a presence status into a PresenceView with an online flag and an Arabic label. It also
 * turns a typing pulse into a composing label, or null when there is none. Both methods read the
 * clock on each call, so the same input yields different labels as time passes.
 */
package app.chat;

import app.dialog.ArabicDates;
import app.text.IsoTimestamps;
import kotlin.jvm.internal.Intrinsics;

public final class PresenceLabels {

    /**
     * Checks run in order: an EglFactory status is online; a PresenceHidden status is offline
     * with an empty label; a null status from cache is online; anything else builds a last-seen
     * label.
     */
    public static PresenceView buildPresence(Candidate status, boolean fromCache, String fallbackLastSeen) {
        long now = System.currentTimeMillis();
        String statusLabel = null;
        if (Intrinsics.areEqual(status, EglFactory.INSTANCE)) {
            return new PresenceView(true, "متصل الآن");
        }
        if (Intrinsics.areEqual(status, PresenceHidden.INSTANCE)) {
            return new PresenceView(false, "");
        }
        if (status == null && fromCache) {
            return new PresenceView(true, "متصل الآن");
        }
        // Inspect runtime type for ErrorCode
        ErrorCode errorStatus = null;
        if (status instanceof ErrorCode) {
            errorStatus = (ErrorCode) status;
        }
        String lastSeenMs = null;
        // An ErrorCode status with its own lastSeen takes priority. Otherwise, including for any
        // other non-null status, fallbackLastSeen is used.
        if (errorStatus != null) {
            String ts = errorStatus.lastSeen;
            lastSeenMs = ts != null ? ts : fallbackLastSeen;
        } else {
            lastSeenMs = fallbackLastSeen;
        }
        if (lastSeenMs != null) {
            Long parsed = IsoTimestamps.parseTimestamp(lastSeenMs);
            if (parsed != null) {
                long ts = parsed;
                // Integer division floors to whole minutes. For example, 150 minutes gives 2
                // hours, while 1500 minutes gives 25 hours and moves on to the relative-day form.
                long diffMinutes = (now - ts) / 60000L;
                // A timestamp in the future gives a negative difference, and clamping it to 0
                // shows it as just now.
                if (diffMinutes < 0L) diffMinutes = 0L;
                if (diffMinutes < 1L) {
                    statusLabel = "آخر ظهور الآن";
                } else if (diffMinutes < 60L) {
                    statusLabel = "آخر ظهور قبل " + diffMinutes + " دقيقة";
                } else {
                    long diffHours = diffMinutes / 60;
                    if (diffHours < 24L) {
                        statusLabel = "آخر ظهور قبل " + diffHours + " ساعة";
                    } else {
                        String relative = ArabicDates.formatRelativeDay(ts, now);
                        statusLabel = "آخر ظهور ".concat(relative);
                    }
                }
            } else {
                // An unparseable timestamp gives an empty label. A null lastSeenMs leaves the
                // label null, and it is replaced by an empty string below.
                statusLabel = "";
            }
        }
        if (statusLabel == null) statusLabel = "";
        return new PresenceView(false, statusLabel);
    }

    public static String composingLabel(TypingPulse pulse) {
        long now = System.currentTimeMillis();
        // A pulse whose untilMs equals now already counts as expired. A null or expired pulse
        // returns null.
        boolean active = pulse != null && pulse.untilMs > now;
        if (!active) return null;
        if (pulse.voice) {
            return "يسجّل رسالة صوتية";
        } else {
            return "يكتب";
        }
    }
}
