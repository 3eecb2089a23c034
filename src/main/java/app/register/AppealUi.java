/*
 * Immutable state for an appeal screen: the suspension, a status text, writing and busy flags, and
 * an error message. New states come from copy$default, which carries the suspension over and picks
 * each other field by mask bit. Equality, hashing and the string form all use the same five
 * fields.
 */
package app.register;

import app.dispatch.Bits;
import app.retry.Suspension;
import kotlin.jvm.internal.Intrinsics;

public final class AppealUi {
    public final boolean busy;
    public final String error;
    public final String status;
    public final Suspension suspension;
    public final boolean writing;

    public AppealUi(Suspension suspension, String str, int i) {
        // Mask bit 1 drops the suspension and bit 2 drops the status, while writing and busy start
        // false and error starts null. The view model passes 31 for an all-empty state, and 28 to
        // keep both given values because 28 has neither bit 1 nor bit 2 set.
        this((i & 1) != 0 ? null : suspension, (i & 2) != 0 ? null : str, false, false, null);
    }

    /**
     * A set mask bit keeps the current value (2 status, 4 writing, 8 busy, 16 error), and a clear
     * bit takes the argument. The suspension cannot change through a copy. For example, mask 22
     * (16+4+2) keeps status, writing and error and takes z2 for busy.
     */
    public static AppealUi copy$default(AppealUi appealUi, String str, boolean z, boolean z2, String str2, int i) {
        Suspension suspension = appealUi.suspension;
        String status = (i & 2) != 0 ? appealUi.status : str;
        boolean writing = (i & 4) != 0 ? appealUi.writing : z;
        boolean busy = (i & 8) != 0 ? appealUi.busy : z2;
        String error = (i & 0x10) != 0 ? appealUi.error : str2;
        return new AppealUi(suspension, status, writing, busy, error);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppealUi)) {
            return false;
        }
        AppealUi appealUi = (AppealUi) obj;
        if (!Intrinsics.areEqual(this.suspension, appealUi.suspension) || !Intrinsics.areEqual(this.status, appealUi.status) || this.writing != appealUi.writing || this.busy != appealUi.busy || !Intrinsics.areEqual(this.error, appealUi.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Suspension suspension = this.suspension;
        int hashCode = (suspension == null ? 0 : suspension.hashCode()) * 31;
        String str = this.status;
        // Each boolean is folded in by mixHash with multiplier 31, so hashing covers the same
        // fields equals compares.
        int f = Bits.mixHash(Bits.mixHash((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.writing), 31, this.busy);
        String str2 = this.error;
        return f + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AppealUi(suspension=");
        builder.append(this.suspension);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", writing=");
        builder.append(this.writing);
        builder.append(", busy=");
        builder.append(this.busy);
        builder.append(", error=");
        return Bits.appendAndClose(builder, this.error, ")");
    }

    public AppealUi(Suspension suspension, String str, boolean z, boolean z2, String str2) {
        this.suspension = suspension;
        this.status = str;
        this.writing = z;
        this.busy = z2;
        this.error = str2;
    }
}
