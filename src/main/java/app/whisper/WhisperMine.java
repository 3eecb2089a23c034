/*
 * Holds a serializable value with a count and an optional latest timestamp in milliseconds,
 * defaulting to 0 and null. Deserialization goes through the bitmask constructor, which fills in
 * defaults for any field that was absent. Serialization through write$Self leaves out fields equal
 * to their defaults unless the format asks for them. Equality and hashing cover both fields.
 */
package app.whisper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class WhisperMine {
    public static final int $stable = 0;
    public static final WhisperMineCompanion Companion = new WhisperMineCompanion();
    private final int count;
    private final Long latestAtMs;

    /**
     * Bit 0 of i marks that count was present and bit 1 marks latestAtMs. A clear bit means the
     * default is used. For example, i = 1 keeps i2 as the count and sets latestAtMs to null.
     */
    public WhisperMine(int i, int i2, Long l, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.count = 0;
        } else {
            this.count = i2;
        }
        if ((i & 2) == 0) {
            this.latestAtMs = null;
        } else {
            this.latestAtMs = l;
        }
    }

    public WhisperMine() {
        // Mask 3 sets both bits, so both defaults apply: count 0 and latestAtMs null.
        this(0, (Long) null, 3, (DefaultConstructorMarker) null);
    }

    public WhisperMine(int count2, Long latestAtMs2) {
        this.count = count2;
        this.latestAtMs = latestAtMs2;
    }

    public WhisperMine(int i, Long l, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Here a set bit in i2 means "use the default", which is the opposite sense from the
        // deserialization mask.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : l);
    }

    public final int component1() {
        return this.count;
    }

    public final Long component2() {
        return this.latestAtMs;
    }

    /**
     * A set bit keeps this object's field; a clear bit takes the given argument. For example, mask
     * 2 with i = 5 yields count 5 and leaves latestAtMs unchanged.
     */
    public static WhisperMine copy$default(WhisperMine whisperMine, int i, Long l, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = whisperMine.count;
        }
        if ((i2 & 2) != 0) {
            l = whisperMine.latestAtMs;
        }
        return whisperMine.copy(i, l);
    }

    public final WhisperMine copy(int count2, Long latestAtMs2) {
        return new WhisperMine(count2, latestAtMs2);
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperMine)) {
            return false;
        }
        WhisperMine that = (WhisperMine) other;
        if (this.count != that.count) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.latestAtMs, (Object) that.latestAtMs);
    }

    public final Long getLatestAtMs() {
        return this.latestAtMs;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.count);
        Long l = this.latestAtMs;
        // A null timestamp hashes as 0. For example, count 2 with a null timestamp gives 2*31+0 =
        // 62.
        return (result * 31) + (l == null ? 0 : l.hashCode());
    }

    @Override
    public String toString() {
        return "WhisperMine(count=" + this.count + ", latestAtMs=" + this.latestAtMs + ")";
    }

    public static final void write$Self$app_debug(WhisperMine self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Count is written only when it is non-zero or when the format requests defaults. On
        // reading, an absent count becomes 0 through the mask constructor, so the value survives
        // the round trip.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.count != 0) {
            output.encodeIntElement(serialDesc, 0, self.count);
        }
        // The timestamp is written only when it is non-null or defaults are requested; an absent
        // timestamp decodes back to null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.latestAtMs != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, self.latestAtMs);
        }
    }
}
