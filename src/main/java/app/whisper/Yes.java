/*
 * An EchoResult holding a Whisper. Equality compares whispers with areEqual, while hashCode
 * dereferences the whisper directly.
 */
package app.whisper;

import kotlin.jvm.internal.Intrinsics;

public final class Yes implements EchoResult {
    public final Whisper whisper;

    public Yes(Whisper whisper) {
        this.whisper = whisper;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Yes)) {
            return false;
        }
        Yes yes = (Yes)other;
        if (!Intrinsics.areEqual(this.whisper, yes.whisper)) {
            return false;
        }
        return true;
    }

    /**
     * A whisper must be non-null to hash, even though equals accepts two null whispers as equal.
     */
    public final int hashCode() {
        return this.whisper.hashCode();
    }

    public final String toString() {
        return "Yes(whisper=" + this.whisper + ")";
    }
}
