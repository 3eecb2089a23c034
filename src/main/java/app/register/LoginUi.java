/*
 * Immutable value for a login screen: a busy flag, optional error and suspended texts, and a wait
 * in seconds, compared and hashed by all four fields. The masked constructor fills omitted
 * arguments with defaults. copy$default derives a new value from an existing one and carries busy
 * over unchanged.
 */
package app.register;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUi {
    public final boolean busy;
    public final String error;
    public final String suspended;
    public final int waitSec;

    /**
     * Argument order differs from field order, with waitSec first and busy last, so positional
     * callers must follow this order and not the field order.
     */
    public LoginUi(int waitSec, String error, String suspended, boolean busy) {
        this.busy = busy;
        this.error = error;
        this.suspended = suspended;
        this.waitSec = waitSec;
    }

    // Bits of mask keep the current error (2), suspended (4) and waitSec (8); unset error and suspended become null.
    public static LoginUi copy$default(LoginUi ui, int waitSec, int mask) {
        // busy has no mask bit, so it is always copied from the source. Example: mask 8 with
        // waitSec 5 keeps ui.waitSec and ignores the 5, but sets error and suspended to null.
        boolean busy = ui.busy;
        String error = (mask & 2) != 0 ? ui.error : null;
        String suspended = (mask & 4) != 0 ? ui.suspended : null;
        if ((mask & 8) != 0) {
            waitSec = ui.waitSec;
        }
        ui.getClass();
        return new LoginUi(waitSec, error, suspended, busy);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUi)) {
            return false;
        }
        LoginUi other = (LoginUi) obj;
        if (this.busy != other.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suspended, other.suspended)) {
            return false;
        }
        return this.waitSec == other.waitSec;
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.busy) * 31;
        String str = this.error;
        int hashWithError = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String suspendedText = this.suspended;
        return Integer.hashCode(this.waitSec) + ((hashWithError + (suspendedText != null ? suspendedText.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        return "LoginUi(busy=" + this.busy + ", error=" + this.error + ", suspended=" + this.suspended + ", waitSec=" + this.waitSec + ")";
    }

    // Bits of mask mark arguments left at their defaults; busy is true unless bit 1 is set.
    public LoginUi(String error, String suspended, int waitSec, int mask) {
        // Example: mask 14 yields waitSec 0, null error, null suspended and busy true. Adding bit
        // 1 (mask 15) turns busy to false.
        this((mask & 8) != 0 ? 0 : waitSec, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : suspended, (mask & 1) == 0);
    }
}
