/*
 * Serializable pair of an int count and a nullable latestAt string, both optional, with defaults
 * of 0 and null. Decoding fills any absent element with its default. writeSelf skips values equal
 * to their defaults unless the encoder asks for them, so defaults round-trip without being
 * written. Copy, equality, hashing and the component accessors all cover the same two fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WhisperMine {

    public static final int VERSION = 0;
    public static final SerializerHolderC Companion = new SerializerHolderC();

    private final int count;
    private final String latestAt;

    /**
     * Mask 3 sets both bits, so both fields take their defaults: count 0 and latestAt null.
     */
    public WhisperMine() {
        this(0, (String) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 1 keeps the source's count and bit 2 keeps its latestAt. For example, mask 2 with count
     * 5 yields a copy with count 5 and the source's latestAt.
     */
    public static WhisperMine copy$default(WhisperMine source, int count, String latestAt, int mask, Object marker) {
        if ((mask & 1) != 0) {
            count = source.count;
        }
        if ((mask & 2) != 0) {
            latestAt = source.latestAt;
        }
        return source.copy(count, latestAt);
    }

    public static final void writeSelf(WhisperMine self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Defaults are left out of the output unless output.shouldEncodeElementDefault(serialDesc, 0) is true. A count of 0
        // and a null latestAt are skipped, and decoding restores the same values.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.count != 0) {
            output.encodeIntElement(serialDesc, 0, self.count);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.latestAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.latestAt);
        }
    }

    public final WhisperMine copy(int count, String latestAt) {
        return new WhisperMine(count, latestAt);
    }

    public final int getCount() {
        return this.count;
    }

    public final int component1() {
        return this.count;
    }

    public final String component2() {
        return this.latestAt;
    }

    public final String getLatestAt() {
        return this.latestAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperMine)) {
            return false;
        }
        WhisperMine whisperMine = (WhisperMine) other;
        return this.count == whisperMine.count && Intrinsics.areEqual(this.latestAt, whisperMine.latestAt);
    }

    @Override
    public int hashCode() {
        // count's hash times 31, plus latestAt's hash with null counting 0. For example, count 2
        // with a null latestAt gives 62.
        int hashCode = Integer.hashCode(this.count) * 31;
        String latestAt = this.latestAt;
        return hashCode + (latestAt == null ? 0 : latestAt.hashCode());
    }

    @Override
    public String toString() {
        int count = this.count;
        String latestAt = this.latestAt;
        return "WhisperMineDto(count=" + count + ", latestAt=" + latestAt + ")";
    }

    /**
     * Seen bit 1 marks count as present and bit 2 marks latestAt. A seen of 0 produces the same
     * state as the no-arg constructor.
     */
    public WhisperMine(int seen, int count, String latestAt, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((seen & 2) == 0) {
            this.latestAt = null;
        } else {
            this.latestAt = latestAt;
        }
    }

    public WhisperMine(int count, String latestAt) {
        this.count = count;
        this.latestAt = latestAt;
    }

    /**
     * Default bridge: mask bit 1 resets count to 0, and bit 2 resets latestAt to null.
     */
    public WhisperMine(int count, String latestAt, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : count, (mask & 2) != 0 ? null : latestAt);
    }
}
