package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One entry of a send plan: where its bytes start in the stream and how many there are, with the media head or the file path they come from.
 */
@Serializable
public final class PlanEntry {
    public static final PlanEntryCompanion Companion = new PlanEntryCompanion();
    private final long off;
    private final int len;
    private final MediaHead head;
    private final String path;

    public PlanEntry(long off, int len, MediaHead head, String path) {
        this.off = off;
        this.len = len;
        this.head = head;
        this.path = path;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default.
     */
    public PlanEntry(int seen, long off, int len, MediaHead head, String path, SerializationConstructorMarker marker) {
        this.off = (seen & 1) == 0 ? 0L : off;
        this.len = (seen & 2) == 0 ? 0 : len;
        this.head = (seen & 4) == 0 ? null : head;
        this.path = (seen & 8) == 0 ? null : path;
    }

    public static final void writeSelf(PlanEntry self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.off != 0L) {
            output.encodeLongElement(serialDesc, 0, self.off);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.len != 0) {
            output.encodeIntElement(serialDesc, 1, self.len);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.head != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, MediaHeadSerializer.INSTANCE, self.head);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.path != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.path);
        }
    }

    public final long getOff() {
        return this.off;
    }

    public final int getLen() {
        return this.len;
    }

    public final MediaHead getHead() {
        return this.head;
    }

    public final String getPath() {
        return this.path;
    }

    public final long component1() {
        return this.off;
    }

    public final int component2() {
        return this.len;
    }

    public final MediaHead component3() {
        return this.head;
    }

    public final String component4() {
        return this.path;
    }

    public final PlanEntry copy(long off, int len, MediaHead head, String path) {
        return new PlanEntry(off, len, head, path);
    }

    @Override
    public String toString() {
        return "PlanEntry(off=" + this.off + ", len=" + this.len + ", head=" + this.head + ", path=" + this.path + ")";
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.off);
        result = (result * 31) + Integer.hashCode(this.len);
        result = (result * 31) + (this.head == null ? 0 : this.head.hashCode());
        result = (result * 31) + (this.path == null ? 0 : this.path.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanEntry)) {
            return false;
        }
        PlanEntry that = (PlanEntry) other;
        return this.off == that.off && this.len == that.len && Intrinsics.areEqual(this.head, that.head) && Intrinsics.areEqual(this.path, that.path);
    }
}
