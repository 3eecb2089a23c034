/*
 * Immutable snapshot of a reset screen's state: busy, done, handle, error and expired. Equality,
 * hashing and toString cover all five fields. Updates go through copy$default.
 */
package app.register;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.Bits;

public final class ResetUiState {
    public final boolean busy;
    public final boolean done;
    public final String handle;
    public final String error;
    public final boolean expired;

    // Bit 2 of the mask clears done, bit 4 leaves the handle null.
    public ResetUiState(String str, int i) {
        // Example with mask 31, as ResetViewModel passes: both bits are set, so done is false and
        // handle is null whatever str is. Busy and expired start false, and error is null.
        this(false, (i & 2) == 0, (i & 4) != 0 ? null : str, (String) null, false);
    }

    public ResetUiState(boolean busy, boolean done, String handle, String error, boolean expired) {
        this.busy = busy;
        this.done = done;
        this.handle = handle;
        this.error = error;
        this.expired = expired;
    }

    // Copies with new busy and error values; bit 16 of the mask keeps the current expired flag.
    public static ResetUiState copy$default(ResetUiState state, boolean busy, String error, boolean expired, int mask) {
        // With bit 16 set, the expired argument is ignored. For example, expired=true with mask 16
        // keeps a current false.
        boolean newExpired = (mask & 16) != 0 ? state.expired : expired;
        // Dereferences state, so a null state fails here with a NullPointerException.
        state.getClass();
        // Done and handle always carry over unchanged.
        return new ResetUiState(busy, state.done, state.handle, error, newExpired);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResetUiState)) return false;
        ResetUiState that = (ResetUiState) other;
        // Intrinsics.areEqual treats two null strings as equal.
        return this.busy == that.busy && this.done == that.done && Intrinsics.areEqual(this.handle, that.handle) && Intrinsics.areEqual(this.error, that.error) && this.expired == that.expired;
    }

    @Override
    public final int hashCode() {
        int f = Bits.mixHash(Boolean.hashCode(this.busy) * 31, 31, this.done);
        String handle = this.handle;
        // A null handle or error contributes 0 to the hash.
        int i = (f + (handle == null ? 0 : handle.hashCode())) * 31;
        String str = this.error;
        return Boolean.hashCode(this.expired) + ((i + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResetUi(busy=");
        sb.append(this.busy);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", handle=");
        sb.append(this.handle);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", expired=");
        return Bits.finish(sb, this.expired, ")");
    }
}
