package app.media3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Duration and waveform peaks of a voice item, compared by value. Peaks compare with List.equals,
 * so their order counts.
 */
public final class VoiceMeta {
    public final long durationMs;
    public final List peaks;

    public VoiceMeta(long durationMs, List peaks) {
        this.durationMs = durationMs;
        this.peaks = peaks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceMeta)) {
            return false;
        }
        VoiceMeta voiceMeta = (VoiceMeta) obj;
        if (this.durationMs != voiceMeta.durationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peaks, voiceMeta.peaks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Peaks must not be null: the constructor accepts null, but this calls peaks.hashCode().
        int hashCode = Long.hashCode(this.durationMs);
        int i = hashCode * 31;
        return this.peaks.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "VoiceMeta(durationMs=" + this.durationMs + ", peaks=" + this.peaks + ")";
    }
}
