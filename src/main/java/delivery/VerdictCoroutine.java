/*
 * Computes a DeliveryVerdict from a ledger state, system facts and a paused flag, as the transform
 * that DeliveryLedger passes to combine. Each invoke makes a fresh instance holding the three
 * values and runs invokeSuspend at once. The body has no suspension point, so the verdict is
 * returned directly. The issue is chosen in a fixed priority order, and the banner follows from
 * the issue and the last dismissal time.
 */
package delivery;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class VerdictCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public LedgerState state;
    public SystemFacts system;
    public boolean paused;
    public final DeliveryLedger owner;

    public VerdictCoroutine(DeliveryLedger owner, Continuation c) {
        super(4, c);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LedgerState state = (LedgerState) obj;
        SystemFacts system = (SystemFacts) obj2;
        boolean paused = ((Boolean) obj3).booleanValue();
        Continuation c = (Continuation) obj4;
        // A new instance per call keeps each emission's values in its own fields, so one call
        // cannot overwrite another's.
        VerdictCoroutine coroutine = new VerdictCoroutine(this.owner, c);
        coroutine.state = state;
        coroutine.system = system;
        coroutine.paused = paused;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LedgerState s = this.state;
        SystemFacts sys = this.system;
        boolean paused = this.paused;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long now = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(sys, "sys");
        // A paused push setting skips every check and gives no issue and no banner.
        if (paused) {
            return new DeliveryVerdict(DeliveryIssue.NONE, false);
        }
        DeliveryIssue issue;
        decided:
        {
            // Priority order: notifications off, then background restriction or the restricted
            // bucket, then any deprioritization in the last 7 days, then missed deliveries. The
            // first match wins.
            if (!sys.notificationsOn) {
                issue = DeliveryIssue.NOTIFICATIONS_OFF;
            } else if (!sys.backgroundRestricted) {
                Integer bucket = sys.standbyBucket;
                // 45 is the restricted app standby bucket.
                if (bucket == null || bucket.intValue() != 45) {
                    List<Long> deprioritized = s.deprioritizedList();
                    noRecent:
                    {
                        if (deprioritized == null || !deprioritized.isEmpty()) {
                            Iterator<Long> iterator = deprioritized.iterator();
                            // The loop stops at the first timestamp younger than 604,800,000 ms (7
                            // days), and one such timestamp is enough for DEPRIORITIZED. An empty
                            // list or an exhausted iterator means no recent deprioritization.
                            do {
                                if (!iterator.hasNext()) {
                                    break noRecent;
                                }
                            } while (now - ((Number) iterator.next()).longValue() >= 604800000L);
                            issue = DeliveryIssue.DEPRIORITIZED;
                            break decided;
                        }
                    }
                    // Two or more missed deliveries within the last 7 days.
                    List<Long> missed = s.missedList();
                    int missedCount;
                    if (missed != null && missed.isEmpty()) {
                        missedCount = 0;
                    } else {
                        Iterator<Long> iterator = missed.iterator();
                        missedCount = 0;
                        while (iterator.hasNext()) {
                            // Example: misses from 1 day ago and 8 days ago count as 1, so the
                            // issue stays NONE. The negative-count check guards against int
                            // overflow.
                            if (now - ((Number) iterator.next()).longValue() < 604800000L && ++missedCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (missedCount >= 2) {
                        issue = DeliveryIssue.MISSED;
                    } else {
                        issue = DeliveryIssue.NONE;
                    }
                } else {
                    issue = DeliveryIssue.RESTRICTED;
                }
            } else {
                issue = DeliveryIssue.RESTRICTED;
            }
        }
        Number dismissedAt = s.dismissedAtMsValue();
        boolean banner = false;
        // A dismissed banner stays hidden for 14 days.
        boolean recentlyDismissed = dismissedAt != null && now - dismissedAt.longValue() < 1209600000L;
        // NONE and NOTIFICATIONS_OFF never show the banner, whatever the dismissal time. A missing
        // dismissal time counts as not dismissed.
        if (issue != DeliveryIssue.NONE && issue != DeliveryIssue.NOTIFICATIONS_OFF && !recentlyDismissed) {
            banner = true;
        }
        return new DeliveryVerdict(issue, banner);
    }
}
