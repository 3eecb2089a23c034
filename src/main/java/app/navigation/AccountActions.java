/*
 * Bundles the callbacks for account actions: three no-argument actions and one one-argument
 * function named unsentCount. The constructor rejects a null for any of them before it stores
 * anything. Equality, hash and string form are all built from the four stored references. Two
 * instances are equal only when each pair of callbacks is equal by the callbacks' own equals.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActions {
    public final Function0 onClearHistory;
    public final Function0 onLogout;
    public final Function0 onLogoutAndWipe;
    public final Function1 unsentCount;

    /**
     * The parameter order (logout, clear history, logout-and-wipe, unsent count) differs from the
     * field declaration order. Callers must pass the callbacks in this parameter order. A null
     * argument throws from checkNotNullParameter before any field is assigned.
     */
    public AccountActions(Function0 onLogout2, Function0 onClearHistory2, Function0 onLogoutAndWipe2, Function1 unsentCount2) {
        Intrinsics.checkNotNullParameter(onLogout2, "onLogout");
        Intrinsics.checkNotNullParameter(onClearHistory2, "onClearHistory");
        Intrinsics.checkNotNullParameter(onLogoutAndWipe2, "onLogoutAndWipe");
        Intrinsics.checkNotNullParameter(unsentCount2, "unsentCount");
        this.onLogout = onLogout2;
        this.onClearHistory = onClearHistory2;
        this.onLogoutAndWipe = onLogoutAndWipe2;
        this.unsentCount = unsentCount2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountActions)) {
            return false;
        }
        AccountActions that = (AccountActions) obj;
        if (!Intrinsics.areEqual((Object) this.onLogout, (Object) that.onLogout)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.onClearHistory, (Object) that.onClearHistory)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.onLogoutAndWipe, (Object) that.onLogoutAndWipe)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.unsentCount, (Object) that.unsentCount);
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes in constructor order with multiplier 31. For hashes a, b, c and
        // d this gives ((a*31+b)*31+c)*31+d, and int overflow simply wraps.
        return (((((this.onLogout.hashCode() * 31) + this.onClearHistory.hashCode()) * 31) + this.onLogoutAndWipe.hashCode()) * 31) + this.unsentCount.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountActions(onLogout=" + this.onLogout + ", onClearHistory=" + this.onClearHistory + ", onLogoutAndWipe=" + this.onLogoutAndWipe + ", unsentCount=" + this.unsentCount + ")";
    }
}
