/*
 * Immutable value holding a handle string, its AudienceState, an optional reason and a suggestion
 * list, with equality and hashing over all four fields. The four-argument constructor sets each
 * field directly and throws on a null handle or state. The masked constructor routes through it
 * with no reason and an empty suggestion list.
 */
package app.register;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.EmptyList;

public final class HandleUi {
    public final String handle;
    public final AudienceState state;
    public final String reason;
    public final List suggestions;

    // Bits 1 and 2 of mask fall back to the default handle and state.
    public HandleUi(String handle, AudienceState state, int mask) {
        // Example: mask 3 gives handle "" and state Idle whatever was passed, and any mask leaves
        // reason null and suggestions as EmptyList.INSTANCE.
        this((mask & 1) != 0 ? "" : handle, (mask & 2) != 0 ? AudienceState.Idle : state, null, EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleUi)) {
            return false;
        }
        HandleUi other = (HandleUi) obj;
        if (!Intrinsics.areEqual(this.handle, other.handle)) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
        }
        return Intrinsics.areEqual(this.suggestions, other.suggestions);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null reason adds 0.
        // This keeps hashing from throwing and agrees with the null-tolerant areEqual check in
        // equals.
        int hashCode = ((this.handle.hashCode() * 31) + this.state.hashCode()) * 31;
        String str = this.reason;
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.suggestions.hashCode();
    }

    @Override
    public String toString() {
        return "HandleUi(handle=" + this.handle + ", state=" + this.state + ", reason=" + this.reason + ", suggestions=" + this.suggestions + ")";
    }

    public HandleUi(String handle, AudienceState state, String reason, List suggestions) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(state, "state");
        this.handle = handle;
        this.state = state;
        this.reason = reason;
        this.suggestions = suggestions;
    }
}
