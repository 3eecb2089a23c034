package app.whisper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The publish call went through; value is the server's answer (an OpenedWhisper when a whisper is
 * opened, the Whisper when it is sealed or fetched). Equality and hash depend on value alone.
 */
public final class Uploaded<T> implements AudioRouter<T> {
    public final T value;

    public Uploaded(T value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Uploaded)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((Uploaded) other).value);
    }

    public final int hashCode() {
        T value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    public final String toString() {
        return "Uploaded(value=" + this.value + ")";
    }
}
