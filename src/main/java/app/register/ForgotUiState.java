/*
 * Immutable UI state that holds a busy flag and optional sent and error strings, compared, hashed
 * and printed by value.
 */
package app.register;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotUiState {
    public final boolean busy;
    public final String sent;
    public final String error;

    /**
     * Each set bit of i defaults a field: bit 1 makes busy false (clear means true), and bits 2
     * and 4 force sent and error to null, discarding the passed strings. For example, 7 gives
     * (false, null, null) and 6 gives (true, null, null).
     */
    public ForgotUiState(int i, String str, String str2) {
        boolean z = (i & 1) == 0;
        String str3 = (i & 2) != 0 ? null : str;
        String str4 = (i & 4) != 0 ? null : str2;
        this.busy = z;
        this.sent = str3;
        this.error = str4;
    }

    /**
     * Compares busy, then sent, then error; a null string equals only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotUiState)) {
            return false;
        }
        ForgotUiState forgotUiState = (ForgotUiState) obj;
        if (this.busy != forgotUiState.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sent, forgotUiState.sent)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, forgotUiState.error);
    }

    /**
     * Folds the fields with multiplier 31, counting a null string as 0, so states that are equal
     * hash alike.
     */
    @Override
    public final int hashCode() {
        int busyHash = Boolean.hashCode(this.busy) * 31;
        String str = this.sent;
        int hashCode = (busyHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ForgotUi(busy=").append(this.busy).append(", sent=").append(this.sent).append(", error=").append(this.error).append(")").toString();
    }
}
