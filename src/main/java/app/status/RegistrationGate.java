/*
 * Value pairing a registration mode with an optional message; two gates are equal when both fields
 * match.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringTemplate;

public final class RegistrationGate {
    public final String mode;
    public final String message;

    public RegistrationGate(String str, String str2) {
        this.mode = str;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationGate)) {
            return false;
        }
        RegistrationGate registrationGate = (RegistrationGate) obj;
        if (!Intrinsics.areEqual(this.mode, registrationGate.mode) || !Intrinsics.areEqual(this.message, registrationGate.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mode is dereferenced, so it must be non-null; createRegistrationGate always supplies
        // one, defaulting to "open".
        int hashCode = this.mode.hashCode() * 31;
        String str = this.message;

        // A null message adds 0, which is the usual case for open gates.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringTemplate.concat("RegistrationGate(mode=", this.mode, ", message=", this.message, ")");
    }
}
