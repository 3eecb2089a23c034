/*
 * A handler node with two behaviours chosen by kind, both acting on the l_2 it was built with. For
 * kind 0, j answers true, and k takes a cause from the parent via s. When z holds, k publishes
 * that cause into an atomic slot, then passes it to p and calls o only if z is false. Any other
 * kind answers false from j and forwards Unit to the parent's e.
 */
package app.ui5;

import app.ui5.i1_2;
import app.ui5.l_2;
import app.ui5.m1_2;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HandlerNode extends i1_2 {
    /**
     * Fixed at construction: 0 selects the cause-handling path, and every other value selects the
     * Unit path.
     */
    public final int kind;
    public final l_2 parent;

    public HandlerNode(l_2 cancellableContinuation, int i4) {
        kind = i4;
        parent = cancellableContinuation;
    }

    @Override
    public final boolean j() {
        switch (kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void k(Throwable th) {
        switch (kind) {
            case 0: {
                m1_2 job = this.i();
                l_2 continuation = this.parent;
                Throwable cause = continuation.s(job);
                if (continuation.z()) {
                    hi.g_2 dispatched = (hi.g_2) continuation.X;
                    AtomicReferenceFieldUpdater updater = hi.g_2.b0;
                    // Hand the cause to a claimed slot, stop if a cause is already set, otherwise clear the slot.
                    outer:
                    while (true) {
                        Object state = updater.get(dispatched);
                        a6.u_2 claimed = hi.b_2.c;
                        // When the slot holds the hi.b_2.c marker, the cause replaces it by CAS. A
                        // lost race retries while the marker remains, then re-reads the slot from
                        // the top.
                        if (Intrinsics.areEqual(state, claimed)) {
                            do {
                                if (updater.compareAndSet(dispatched, claimed, cause)) {
                                    return;
                                }
                            } while (updater.get(dispatched) == claimed);
                            continue;
                        }
                        if (state instanceof Throwable) {
                            return;
                        }
                        // Any other non-Throwable value is swapped for null. The CAS repeats while
                        // the slot still holds that value, and the outer loop re-reads the slot if
                        // another thread changed it.
                        do {
                            if (updater.compareAndSet(dispatched, state, null)) {
                                break outer;
                            }
                        } while (updater.get(dispatched) == state);
                    }
                }
                // The cause reaches p whichever way the slot loop ended, and o is called only when
                // z is false at this point.
                continuation.p(cause);
                if (!continuation.z()) {
                    continuation.o();
                }
                return;
            }
            default:
                this.parent.e(Unit.INSTANCE);
                return;
        }
    }
}
