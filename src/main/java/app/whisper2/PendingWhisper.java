/*
 * Value holder for one queued whisper upload: the job, its media file and poster, a progress value
 * and a running flag, with equals, hashCode and toString over all five fields.
 */
package app.whisper2;

import app.dispatch.Bits;
import app.whisper.WhisperJob;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

// a whisper job with its media file, poster, upload progress and running flag.
public final class PendingWhisper {
    public final WhisperJob job;
    public final File file;
    public final File poster;
    /**
     * Boxed so it can be null; Float.equals compares bit patterns, so two NaN progress values
     * count as equal.
     */
    public final Float progress;
    public final boolean running;

    /**
     * No argument is null-checked, yet hashCode dereferences job, so job must be non-null for the
     * object to be hashed.
     */
    public PendingWhisper(WhisperJob whisperJob, File file, File file2, Float f, boolean z) {
        this.job = whisperJob;
        this.file = file;
        this.poster = file2;
        this.progress = f;
        this.running = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingWhisper)) {
            return false;
        }
        PendingWhisper pendingWhisper = (PendingWhisper) obj;
        if (Intrinsics.areEqual(this.job, pendingWhisper.job) && Intrinsics.areEqual(this.file, pendingWhisper.file) && Intrinsics.areEqual(this.poster, pendingWhisper.poster) && Intrinsics.areEqual(this.progress, pendingWhisper.progress) && this.running == pendingWhisper.running) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from job and adds each later field with multiplier 31; a null file, poster or
        // progress adds 0.
        int hashCode = this.job.hashCode() * 31;
        File file = this.file;
        int hashCode2 = (hashCode + (file == null ? 0 : file.hashCode())) * 31;
        File file2 = this.poster;
        int hashCode3 = (hashCode2 + (file2 == null ? 0 : file2.hashCode())) * 31;
        Float f = this.progress;
        return Boolean.hashCode(this.running) + ((hashCode3 + (f != null ? f.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingWhisper(job=");
        sb.append(this.job);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", poster=");
        sb.append(this.poster);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", running=");
        // The last field and the closing text go through Bits.finish, whose result is returned.
        return Bits.finish(sb, this.running, ")");
    }
}
