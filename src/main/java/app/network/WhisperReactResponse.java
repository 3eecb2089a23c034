/*
 * Holds a reaction's on flag and a count as an immutable serializable record whose defaults are
 * false and 0. The presence-mask constructor fills any element the decoder did not supply with its
 * default. writeSelf skips elements that still hold their defaults unless the encoder asks for
 * them, so both directions agree on the same defaults.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class WhisperReactResponse {
    public static final int STABLE = 0;
    public static final DtoSerializerAccessor Companion = new DtoSerializerAccessor();
    private final int count;
    private final boolean on;
    public WhisperReactResponse() {
        // Mask 3 sets both default bits, so this builds on = false and count = 0.
        this(false, 0, 3, (DefaultConstructorMarker) null);
    }

    /**
     * A set bit 1 keeps the current on and a set bit 2 keeps the current count. obj is ignored.
     */
    public static WhisperReactResponse copyDefault(WhisperReactResponse response, boolean on, int count, int mask, Object obj) {
        if ((mask & 1) != 0) {
            on = response.on;
        }
        if ((mask & 2) != 0) {
            count = response.count;
        }
        return response.copy(on, count);
    }

    /**
     * With a default-skipping encoder, a false on and a zero count are left out. The decoding
     * constructor restores exactly those values.
     */
    public static final void writeSelf(WhisperReactResponse response, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDescriptor, 0);
        boolean on = response.on;
        if (shouldEncodeElementDefault || on) {
            output.encodeBooleanElement(serialDescriptor, 0, on);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || response.count != 0) {
            output.encodeIntElement(serialDescriptor, 1, response.count);
        }
    }

    public final boolean getOn() {
        return this.on;
    }

    public final int getCount() {
        return this.count;
    }

    public final WhisperReactResponse copy(boolean on, int count) {
        return new WhisperReactResponse(on, count);
    }

    public final int getCountValue() {
        return this.count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperReactResponse)) {
            return false;
        }
        WhisperReactResponse other = (WhisperReactResponse) obj;
        if (this.on != other.on) {
            return false;
        }
        return this.count == other.count;
    }

    public final boolean isOn() {
        return this.on;
    }

    /**
     * Multiplies Boolean.hashCode(on) by 31 and adds count. For example, on = true (1231) and
     * count 5 give 1231 × 31 + 5 = 38166.
     */
    public int hashCode() {
        return Integer.hashCode(this.count) + (Boolean.hashCode(this.on) * 31);
    }

    public String toString() {
        boolean on = this.on;
        int count = this.count;
        StringBuilder sb = new StringBuilder("WhisperReactResponse(on=");
        sb.append(on);
        sb.append(", count=");
        sb.append(count);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 of i marks on as decoded and bit 2 marks count. A clear bit means the element was
     * absent, so its default is used.
     */
    public WhisperReactResponse(int i, boolean on, int count, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.on = false;
        } else {
            this.on = on;
        }
        if ((i & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
    }

    public WhisperReactResponse(boolean on, int count) {
        this.on = on;
        this.count = count;
    }

    public WhisperReactResponse(boolean on, int count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : on, (mask & 2) != 0 ? 0 : count);
    }
}
