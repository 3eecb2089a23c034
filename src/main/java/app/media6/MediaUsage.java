/*
 * Pair of byte totals returned by the usage measurement. kept counts the keep directory, and cache
 * counts the media and temp directories plus the audio and video caches.
 */
package app.media6;

import app.chat2.ErrorFormatter;
import app.dispatch.Bits;

public final class MediaUsage {
    public final long kept;
    public final long cache;

    public MediaUsage(long kept, long cache) {
        this.kept = kept;
        this.cache = cache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaUsage)) {
            return false;
        }
        MediaUsage other = (MediaUsage) obj;
        if (this.kept != other.kept) {
            return false;
        }
        return this.cache == other.cache;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.kept) * 31;
        // Example: kept 1 and cache 2 hash to 1 × 31 + 2 = 33.
        return Long.hashCode(this.cache) + i;
    }

    @Override
    public final String toString() {
        // Produces text such as "MediaUsage(kept=5, cache=150)".
        StringBuilder h = ErrorFormatter.builderOf("MediaUsage(kept=", ", cache=", this.kept);
        return Bits.endWith(this.cache, ")", h);
    }
}
