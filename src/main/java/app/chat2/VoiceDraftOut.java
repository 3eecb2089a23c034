/*
 * Immutable value holder for a finished voice recording, with equality, hashing and text based on
 * its file, duration in milliseconds and peaks string.
 */
package app.chat2;

import app.dispatch.Bits;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

// A recorded voice draft: its file, duration in milliseconds and peaks.
public final class VoiceDraftOut {
    public final File file;
    public final long durationMs;
    public final String peaks;

    /**
     * file and peaks must be non-null. durationMs is stored as given with no range check, so zero
     * or negative values pass.
     */
    public VoiceDraftOut(File file, long durationMs, String peaks) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(peaks, "peaks");
        this.file = file;
        this.durationMs = durationMs;
        this.peaks = peaks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceDraftOut)) {
            return false;
        }
        VoiceDraftOut draftOut = (VoiceDraftOut) obj;
        // File.equals compares path names, so two File objects with the same path are equal even
        // when they are different objects.
        return Intrinsics.areEqual(this.file, draftOut.file) && this.durationMs == draftOut.durationMs && Intrinsics.areEqual(this.peaks, draftOut.peaks);
    }

    @Override
    public int hashCode() {

        // Mixes the file hash and the long duration through Bits.combineHashLong with 31, then
        // adds the peaks hash.
        return this.peaks.hashCode() + Bits.combineHashLong(this.durationMs, this.file.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VoiceDraftOut(file=");
        sb.append(this.file);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", peaks=");
        sb.append(this.peaks);
        sb.append(")");
        return sb.toString();
    }
}
