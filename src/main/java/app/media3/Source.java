/*
 * Immutable description of a source video: its URI, duration, pixel size, byte size, audio
 * presence and rotation. getBitrate derives its average bitrate. equals and hashCode cover all
 * seven fields, so two sources are equal only when every measured value matches.
 */
package app.media3;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class Source {
    public final long bytes;
    public final long durationMs;
    public final boolean hasAudio;
    public final int height;
    public final int rotation;
    public final Uri uri;
    public final int width;

    public Source(Uri uri, long durationMs, int width, int height, long bytes, boolean hasAudio, int rotation) {
        this.uri = uri;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.bytes = bytes;
        this.hasAudio = hasAudio;
        this.rotation = rotation;
    }

    /**
     * Average bits per second: bytes times 8 times 1000, divided by the duration in ms. For
     * example, 1,000,000 bytes over 8,000 ms gives 1,000,000. Null when either bytes or durationMs
     * is zero or negative.
     */
    public final Long getBitrate() {
        return (this.bytes <= 0 || this.durationMs <= 0) ? null : Long.valueOf((this.bytes * (long) 8) * (long) 1000 / this.durationMs);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        Source that = (Source)obj;
        // uri is compared null-tolerantly here.
        return Intrinsics.areEqual(this.uri, that.uri) && this.durationMs == that.durationMs && this.width == that.width && this.height == that.height && this.bytes == that.bytes && this.hasAudio == that.hasAudio && this.rotation == that.rotation;
    }

    public int hashCode() {
        // uri is dereferenced directly, so hashing requires a non-null uri.
        int result = this.uri.hashCode();
        result = 31 * result + Long.hashCode(this.durationMs);
        result = 31 * result + Integer.hashCode(this.width);
        result = 31 * result + Integer.hashCode(this.height);
        result = 31 * result + Long.hashCode(this.bytes);
        result = 31 * result + Boolean.hashCode(this.hasAudio);
        return 31 * result + Integer.hashCode(this.rotation);
    }

    public String toString() {
        return "Source(uri=" + this.uri + ", durationMs=" + this.durationMs + ", width=" + this.width + ", height=" + this.height + ", bytes=" + this.bytes + ", hasAudio=" + this.hasAudio + ", rotation=" + this.rotation + ")";
    }
}
