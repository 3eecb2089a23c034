package delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util4.AppUtilsKt;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * The delivery ledger's rule: a pending push whose check time has come is late when a wake on its
 * route arrived (sent no more than ten seconds before the push was first seen), otherwise missed;
 * entries older than seven days are pruned.
 */
public class LedgerRuleTest {
    private static final long DAY = 86_400_000L;
    private static final long NOW = 30 * DAY;

    private static LedgerState state(List<Wake> wakes, List<Suspect> suspects, List<Long> late, List<Long> missed) {
        return new LedgerState(1_000L, wakes, suspects, late, missed, Collections.<Long>emptyList(), null);
    }

    @Test
    public void aPendingPushWithAWakeOnItsRouteIsLateAndOneWithoutIsMissed() {
        Suspect withWake = new Suspect("d:alice", NOW - 60_000L, NOW - 1_000L);
        Suspect withoutWake = new Suspect("g:team", NOW - 60_000L, NOW);
        Suspect notYet = new Suspect("d:bob", NOW - 5_000L, NOW + 55_000L);
        // Sent 8 s before alice's push was first seen: it still counts for it.
        Wake wake = new Wake("d:alice", NOW - 68_000L, NOW - 30_000L, false);
        LedgerState before = state(Arrays.asList(wake), Arrays.asList(withWake, withoutWake, notYet),
                Collections.<Long>emptyList(), Collections.<Long>emptyList());

        LedgerState after = AppUtilsKt.expirePending(before, NOW);

        assertEquals(Arrays.asList(NOW), after.lateList());
        assertEquals(Arrays.asList(NOW), after.missedList());
        assertEquals(Arrays.asList(notYet), after.suspectsList());
        assertEquals(Long.valueOf(1_000L), after.pushSinceMsValue());
    }

    @Test
    public void aWakeSentMoreThanTenSecondsBeforeThePushDoesNotMakeItLate() {
        Suspect pending = new Suspect("d:alice", NOW - 60_000L, NOW - 1_000L);
        Wake tooEarly = new Wake("d:alice", NOW - 70_001L, NOW - 30_000L, false);
        LedgerState after = AppUtilsKt.expirePending(state(Arrays.asList(tooEarly), Arrays.asList(pending),
                Collections.<Long>emptyList(), Collections.<Long>emptyList()), NOW);

        assertTrue(after.lateList().isEmpty());
        assertEquals(Arrays.asList(NOW), after.missedList());
        assertTrue(after.suspectsList().isEmpty());
    }

    @Test
    public void entriesOlderThanSevenDaysArePrunedEvenWhenNothingIsDue() {
        Wake old = new Wake("d:alice", NOW - 8 * DAY, NOW - 8 * DAY, false);
        Wake recent = new Wake("d:alice", NOW - DAY, NOW - DAY, false);
        Suspect notYet = new Suspect("d:bob", NOW - 5_000L, NOW + 55_000L);
        LedgerState before = state(Arrays.asList(old, recent), Arrays.asList(notYet),
                Arrays.asList(NOW - 8 * DAY, NOW - 7 * DAY, NOW - DAY), Arrays.asList(NOW - 7 * DAY - 1));

        LedgerState after = AppUtilsKt.expirePending(before, NOW);

        assertEquals(Arrays.asList(recent), after.wakesList());
        // The cutoff itself (exactly seven days) is kept.
        assertEquals(Arrays.asList(NOW - 7 * DAY, NOW - DAY), after.lateList());
        assertTrue(after.missedList().isEmpty());
        assertEquals(Arrays.asList(notYet), after.suspectsList());
    }
}
