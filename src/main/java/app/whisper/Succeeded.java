package app.whisper;

import kotlin.jvm.internal.Intrinsics;

/**
 * A request of the uploader that went through; value is the mapped answer and may be null.
 * Equality and hash depend on value alone.
 */
public final class Succeeded implements WhisperBase {
    public final Object value;

    public Succeeded(Object value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Succeeded)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((Succeeded) other).value);
    }

    public final int hashCode() {
        Object value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    public final String toString() {
        return "Succeeded(value=" + this.value + ")";
    }
}
