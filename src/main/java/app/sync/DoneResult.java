/*
 * Value object for a successful sync outcome: an applied count and an optional resume point in
 * milliseconds, with value-based equality, hashing and a Done(...) text form.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class DoneResult implements SyncOutcome {

    public final int applied;
    public final Long resumedFromMs;

    public DoneResult(int applied, Long resumedFromMs) {
        this.applied = applied;
        this.resumedFromMs = resumedFromMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoneResult)) {
            return false;
        }
        DoneResult other = (DoneResult) obj;
        if (this.applied != other.applied) {
            return false;
        }
        return Intrinsics.areEqual(this.resumedFromMs, other.resumedFromMs);
    }

    @Override
    public final int hashCode() {
        // Hash follows the usual 31-multiplier pattern, and a null resumedFromMs adds 0, so
        // applied=2 with null gives 62.
        int result = Integer.hashCode(applied) * 31;
        Long l = this.resumedFromMs;
        return result + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "Done(applied=" + applied + ", resumedFromMs=" + resumedFromMs + ")";
    }
}
