/*
 * Serializable request carrying an int total and a long bytes, with value equality, copying and
 * serializer hooks. Unlike LinkPlanDto, which has the same fields, both are required here:
 * write$Self$app_debug writes both unconditionally, and the marker constructor fails unless both
 * seen bits are set.
 */
package link;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class PlanLinkRequest {

    public static final LinkSerializerHolder Companion = new LinkSerializerHolder();
    public static final int VERSION = 0;
    private final long bytes;
    private final int total;

    public PlanLinkRequest(int total, long bytes) {
        this.total = total;
        this.bytes = bytes;
    }

    /**
     * Bit 1 of mask keeps total and bit 2 keeps bytes; mask 3 returns an equal copy whatever
     * values are passed.
     */
    public static PlanLinkRequest copy$default(PlanLinkRequest planLinkRequest, int total, long bytes, int mask, Object obj) {
        if ((mask & 1) != 0) {
            total = planLinkRequest.total;
        }
        if ((mask & 2) != 0) {
            bytes = planLinkRequest.bytes;
        }
        return planLinkRequest.copy(total, bytes);
    }

    public final int component1() {
        return this.total;
    }

    public final long component2() {
        return this.bytes;
    }

    public final PlanLinkRequest copy(int total, long bytes) {
        return new PlanLinkRequest(total, bytes);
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
        if (!(other instanceof PlanLinkRequest)) {
            return false;
        }
        PlanLinkRequest planLinkRequest = (PlanLinkRequest) other;
        if (this.total != planLinkRequest.total) {
            return false;
        }
        return this.bytes == planLinkRequest.bytes;
    }

    public int hashCode() {
        // Computes 31 * hash(total) + hash(bytes); for total 2, bytes 5 that is 62 + 5 = 67.
        return Long.hashCode(this.bytes) + (Integer.hashCode(this.total) * 31);
    }

    public String toString() {
        return "PlanLinkRequest(total=" + this.total + ", bytes=" + this.bytes + ")";
    }

    public static final void write$Self$app_debug(PlanLinkRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.total);
        output.encodeLongElement(serialDesc, 1, self.bytes);
    }

    public PlanLinkRequest(int seen, int total, long bytes, SerializationConstructorMarker serializationConstructorMarker) {
        // 3 covers both elements, so seen 1, with bytes absent, throws instead of defaulting bytes
        // to 0.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PlanLinkRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.total = total;
        this.bytes = bytes;
    }
}
