/*
 * Auth state for being signed out, carrying a required SessionStatus reason.
 */
package app.session;

import app.model.SessionStatus;

import kotlin.jvm.internal.Intrinsics;

public final class SignedOut implements AuthState {
    public final SessionStatus reason;

    public SignedOut(SessionStatus reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedOut)) {
            return false;
        }
        // Reasons are compared with ==, by identity rather than equals, while hashCode uses
        // reason.hashCode().
        return this.reason == ((SignedOut) obj).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "SignedOut(reason=" + this.reason + ")";
    }
}
