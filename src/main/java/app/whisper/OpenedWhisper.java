/*
 * Holds an id, a chunk count, a chunk size and an optional Whisper as an immutable value. Equality
 * checks the fields in declaration order, and the hash combines them in the same order.
 */
package app.whisper;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class OpenedWhisper {
    public final int chunkSize;
    public final int chunks;
    public final String id;
    public final Whisper whisper;

    public OpenedWhisper(String id, int chunks, int chunkSize, Whisper whisper) {
        // Only id is null-checked: the counts are primitives, and whisper may be null.
        Intrinsics.checkNotNullParameter(id, "id");

        this.id = id;
        this.chunks = chunks;
        this.chunkSize = chunkSize;
        this.whisper = whisper;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenedWhisper)) {
            return false;
        }
        OpenedWhisper openedWhisper = (OpenedWhisper)other;
        if (!Intrinsics.areEqual(this.id, openedWhisper.id)) {
            return false;
        }
        // The counts are compared as primitive ints, so no boxing or null handling is involved.
        if (this.chunks != openedWhisper.chunks) {
            return false;
        }
        if (this.chunkSize != openedWhisper.chunkSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whisper, openedWhisper.whisper)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id hash times 31 seeds Bits.step together with chunks, and that result is stepped
        // again with chunkSize. The whisper hash is added afterwards, or 0 when there is no
        // whisper.
        int result = Bits.step(this.chunkSize, Bits.step(this.chunks, this.id.hashCode() * 31, 31), 31);
        Whisper whisper = this.whisper;
        return result + (whisper == null ? 0 : whisper.hashCode());
    }

    public final String toString() {
        return "OpenedWhisper(id=" + this.id + ", chunks=" + this.chunks + ", chunkSize=" + this.chunkSize + ", whisper=" + this.whisper + ")";
    }
}
