/*
 * Whisper event asking to remove one whisper; the whisper must be non-null, and equality, hashing
 * and printing all delegate to it.
 */
package app.whisper2;

import app.whisper.Whisper;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveWhisper implements WhisperEvent {
    public final Whisper whisper;

    public RemoveWhisper(Whisper whisper) {
        Intrinsics.checkNotNullParameter(whisper, "whisper");
        this.whisper = whisper;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoveWhisper)) return false;
        if (!Intrinsics.areEqual(this.whisper, ((RemoveWhisper) other).whisper)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.whisper.hashCode();
    }

    @Override
    public final String toString() {
        // Printed with the prefix Remove rather than the class name.
        return "Remove(whisper=" + this.whisper + ")";
    }
}
