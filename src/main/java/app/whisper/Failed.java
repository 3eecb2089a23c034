/*
 * Immutable failure value carrying one text message; the constructor rejects null, so equals,
 * hashCode and toString never need a null check on the field.
 */
package app.whisper;

import kotlin.jvm.internal.Intrinsics;

/**
 * WhisperBase variant that carries a non-null message. equals and hashCode depend only on that
 * message.
 */
public final class Failed implements WhisperBase {

    public final String message;

    public Failed(String message) {
        // Throws before the assignment, naming the parameter, if the caller passes null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((Failed) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
