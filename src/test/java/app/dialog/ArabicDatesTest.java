/*
 * Checks ArabicDates' day counting, formatting and relative-day wording, pinning the zone to UTC
 * wherever a result hangs on local midnight.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.TimeZone;
import org.junit.Test;

/** Arabic dates: whole days between local midnights, ASCII digits, and the relative-day words. */
public class ArabicDatesTest {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static final long DAY = 86_400_000L;
    // 2024-03-05 10:30 UTC
    private static final long T = 1_709_634_600_000L;

    @Test
    public void daysCountLocalMidnights() {
        // The last millisecond of T's UTC day: it still counts 0 days from T, while one
        // millisecond more crosses midnight and counts 1.
        long lateSameDay = ArabicDates.startOfDay(UTC, T) + DAY - 1;
        assertEquals(0, ArabicDates.daysBetween(T, lateSameDay, UTC));
        assertEquals(1, ArabicDates.daysBetween(lateSameDay, lateSameDay + 1, UTC));
        // An earlier second time gives a negative count, here two whole days back.
        assertEquals(-2, ArabicDates.daysBetween(T, T - 2 * DAY, UTC));
    }

    @Test
    public void digitsComeOutInAscii() {
        String time = ArabicDates.formatWithZone("HH:mm d", T, UTC);
        assertEquals("10:30 5", time);
        // U+0660 to U+0669 are the Arabic-Indic digits; a month-name pattern must render its day
        // number with none of them.
        assertFalse(ArabicDates.formatWithZone("d MMMM", T, UTC).chars().anyMatch(c -> c >= 0x660 && c <= 0x669));
    }

    @Test
    public void relativeDayWords() {
        long now = System.currentTimeMillis();
        assertEquals("اليوم", ArabicDates.formatRelativeDay(now, now));
        assertEquals("أمس", ArabicDates.formatRelativeDay(now - DAY, now));
        assertEquals("", ArabicDates.formatRelative(0));
    }
}
