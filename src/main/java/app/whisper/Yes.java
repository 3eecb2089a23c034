package app.whisper;

/**
 * Result carrying a Whisper. Equality and hash depend on that whisper alone.
 */
public final class Yes implements AuthStore {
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
        if (!rh.Intrinsics.c(this.whisper, yes.whisper)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.whisper.hashCode();
    }

    public final String toString() {
        return "Yes(whisper=" + this.whisper + ")";
    }
}
