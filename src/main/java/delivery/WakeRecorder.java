/*
 * Ledger transform that records one Wake built from the key, the two times and the flag, after
 * first expiring pending entries as of untilMillis. When the new wake reports deprioritized,
 * untilMillis is also appended to the deprioritized list that VerdictCoroutine scans. Otherwise
 * that list is carried over unchanged.
 */
package delivery;

import app.common.ListOps;
import app.util4.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WakeRecorder implements Function1 {
    public final String key;
    public final long sinceMillis;
    public final long untilMillis;
    public final boolean flagged;

    public WakeRecorder(String key, long sinceMillis, long untilMillis, boolean flagged) {
        this.key = key;
        this.sinceMillis = sinceMillis;
        this.untilMillis = untilMillis;
        this.flagged = flagged;
    }

    @Override
    public final Object invoke(Object obj) {
        LedgerState state = (LedgerState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        long j = this.untilMillis;
        Wake wake = new Wake(this.key, this.sinceMillis, j, this.flagged);
        // Expiry is measured at untilMillis, not at the wall clock.
        LedgerState firedOld = AppUtilsKt.expirePending(state, j);
        // Keeps only the newest 64 entries of each list.
        return LedgerState.copyWithDefaults(firedOld, null, ListOps.keepLast(64, ListOps.append(firedOld.wakesList(), wake)), null, null, null, wake.deprioritized()
                ? ListOps.keepLast(64, ListOps.append(firedOld.deprioritizedList(), Long.valueOf(j)))
                : firedOld.deprioritizedList(), null, 93, null);
    }
}
