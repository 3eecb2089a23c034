/*
 * Scheduled task with two modes chosen by the constructor. One mode runs a Function0 once; the
 * other scans the entries of the r_2 held in target. Under each entry's lock, the scan counts
 * entries where pool.a(entry, now) is positive and tracks the lowest t among the others. It
 * removes at most one entry per call and then returns 0. Otherwise it returns the wait until the
 * earliest t plus pool.b, or pool.b when only counted entries exist, or -1 when there are none.
 */
package scheduler;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import vi.e_2;
import scheduler.c_2;
import yi.q_2;
import yi.r_2;

public final class ExpiryTask extends ScheduledTask {
    // 0 runs the wrapped block once; 1 evicts idle entries of the pool in target.
    public final int kind;
    public final Object target;

    public ExpiryTask(r_2 pool, String name) {
        super(name);
        this.kind = 1;
        this.target = pool;
    }

    @Override
    public final long nextDelay() {
        switch (this.kind) {
            case 0: {
                ((Function0) this.target).invoke();
                // The run-once mode always reports -1. The scan uses the same value when it has
                // nothing to wait for.
                return -1L;
            }
            default: {
                r_2 pool = (r_2) this.target;
                long now = System.nanoTime();
                Map states = pool.c;
                Iterator stateIterator = states.values().iterator();
                if (stateIterator.hasNext()) {
                    stateIterator.next().getClass();
                    throw new ClassCastException();
                }
                Iterator entryIterator = pool.f.iterator();
                Intrinsics.checkNotNullExpressionValue(entryIterator, "iterator(...)");
                while (entryIterator.hasNext()) {
                    if (states.get(((q_2) entryIterator.next()).d.a) != null) {
                        throw new ClassCastException();
                    }
                }
                // Only entries whose t is below now - pool.b + 1 qualify for eviction, and the
                // loop lowers this threshold to the oldest qualifying t. Example: now 1000 and b
                // 300 give 701, so t 700 qualifies and t 701 does not.
                long oldestIdleAt = now - pool.b + 1L;
                Iterator it = pool.f.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                int idleCount = 0;
                long earliestIdleAt = Long.MAX_VALUE;
                q_2 toEvict = null;
                q_2 earliest = null;
                int inUseCount = 0;
                while (it.hasNext()) {
                    q_2 entry = (q_2) it.next();
                    Intrinsics.checkNotNull(entry);
                    synchronized (entry) {
                        // Entries with a positive pool.a(entry, now) are only counted. The rest
                        // feed both the eviction candidate and the earliest-t tracker.
                        if (pool.a(entry, now) > 0) {
                            inUseCount++;
                        } else {
                            long idleAt = entry.t;
                            if (idleAt < oldestIdleAt) {
                                oldestIdleAt = idleAt;
                                toEvict = entry;
                            }
                            if (states.get(entry.d.a) != null) {
                                throw new ClassCastException();
                            }
                            idleCount++;
                            if (idleAt < earliestIdleAt) {
                                earliestIdleAt = idleAt;
                                earliest = entry;
                            }
                        }
                    }
                }
                long result = -1L;
                // When no entry passed the threshold, the oldest uncounted entry is still evicted
                // if there are more than five uncounted entries. Otherwise nothing is evicted.
                if (toEvict == null) {
                    if (idleCount > 5) {
                        oldestIdleAt = earliestIdleAt;
                        toEvict = earliest;
                    } else {
                        oldestIdleAt = -1L;
                        toEvict = null;
                    }
                }
                if (toEvict != null) {
                    evict: {
                        synchronized (toEvict) {
                            // Rechecked under the lock. If s is no longer empty or t has changed
                            // since the scan, the entry stays, but the method still returns 0.
                            if (!toEvict.s.isEmpty()) {
                                break evict;
                            }
                            if (toEvict.t != oldestIdleAt) {
                                break evict;
                            }
                            toEvict.m = true;
                            pool.f.remove(toEvict);
                        }
                        if (states.get(toEvict.d.a) != null) {
                            throw new ClassCastException();
                        }
                        e_2.c(toEvict.f);
                        if (pool.f.isEmpty()) {
                            c_2 queue = pool.d;
                            synchronized (queue.a) {
                                if (queue.a()) {
                                    queue.a.c(queue);
                                }
                            }
                        }
                    }
                    result = 0L;
                } else if (earliest != null) {
                    // Delay until the earliest uncounted entry reaches the threshold. Example: t
                    // 800, b 300 and now 1000 give 100.
                    result = earliestIdleAt + pool.b - now;
                } else if (inUseCount > 0) {
                    // Only counted entries exist, so a full pool.b is returned. With no entries at
                    // all, result stays -1.
                    result = pool.b;
                }
                return result;
            }
        }
    }

    public ExpiryTask(String name, Function0 block) {
        super(name);
        this.kind = 0;
        this.target = block;
    }
}
