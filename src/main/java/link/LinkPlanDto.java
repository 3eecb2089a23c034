/*
 * Serializable pair of an int total and a long bytes count, with value equality, copying and the
 * hooks its serializer uses. bytes is optional with default 0: the default-mask constructor,
 * write$Self$app_debug and the marker constructor all use 0 when bytes is absent. total is
 * required, and decoding fails without it.
 */
package link;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class LinkPlanDto {

    public static final PeerSerializerHolder Companion = new PeerSerializerHolder();
    public static final int VERSION = 0;
    private final long bytes;
    private final int total;

    public LinkPlanDto(int total, long bytes) {
        this.total = total;
        this.bytes = bytes;
    }

    /**
     * Bit 1 of mask keeps total and bit 2 keeps bytes; copy$default(p, 0, 0L, 2, null) on total 3,
     * bytes 500 yields total 0, bytes 500.
     */
    public static LinkPlanDto copy$default(LinkPlanDto linkPlanDto, int total, long bytes, int mask, Object obj) {
        if ((mask & 1) != 0) {
            total = linkPlanDto.total;
        }
        if ((mask & 2) != 0) {
            bytes = linkPlanDto.bytes;
        }
        return linkPlanDto.copy(total, bytes);
    }

    public final int component1() {
        return this.total;
    }

    public final long component2() {
        return this.bytes;
    }

    public final LinkPlanDto copy(int total, long bytes) {
        return new LinkPlanDto(total, bytes);
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final int getTotal() {
        return this.total;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkPlanDto)) {
            return false;
        }
        LinkPlanDto linkPlanDto = (LinkPlanDto) other;
        if (this.total != linkPlanDto.total) {
            return false;
        }
        return this.bytes == linkPlanDto.bytes;
    }

    public int hashCode() {
        // Computes 31 * hash(total) + hash(bytes); for total 1, bytes 2 that is 31 + 2 = 33.
        return Long.hashCode(this.bytes) + (Integer.hashCode(this.total) * 31);
    }

    public String toString() {
        return "LinkPlanDto(total=" + this.total + ", bytes=" + this.bytes + ")";
    }

    public LinkPlanDto(int total, long bytes, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask selects the default, so bytes becomes 0L whatever value was passed.
        this(total, (mask & 2) != 0 ? 0L : bytes);
    }

    public static final void write$Self$app_debug(LinkPlanDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.total);
        // bytes is skipped when it equals the default 0 unless the format asks for defaults, so a
        // decoder must fall back to 0, as the marker constructor below does.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.bytes != 0) {
            output.encodeLongElement(serialDesc, 1, self.bytes);
        }
    }

    public LinkPlanDto(int seen, int total, long bytes, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LinkPlanDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.total = total;
        if ((seen & 2) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
    }
}
