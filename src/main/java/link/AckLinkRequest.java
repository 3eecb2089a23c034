/*
 * Serializable request value holding one int, upTo, with value equality, a copy helper and the two
 * hooks kotlinx.serialization uses. write$Self$app_debug encodes upTo as element 0, and the marker
 * constructor rebuilds the object from decoded values. AckLinkRequestSerializer drives both hooks,
 * and Companion hands that serializer out.
 */
package link;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class AckLinkRequest {

    public static final AckLinkRequestCompanion Companion = new AckLinkRequestCompanion();
    public static final int VERSION = 0;
    private final int upTo;

    public AckLinkRequest(int upTo) {
        this.upTo = upTo;
    }

    /**
     * Bit 0 of mask set means keep this object's upTo, so copy$default(r, 9, 1, null) returns a
     * copy carrying r's upTo, while mask 0 gives upTo 9.
     */
    public static AckLinkRequest copy$default(AckLinkRequest ackLinkRequest, int upTo, int mask, Object obj) {
        if ((mask & 1) != 0) {
            upTo = ackLinkRequest.upTo;
        }
        return ackLinkRequest.copy(upTo);
    }

    public final int component1() {
        return this.upTo;
    }

    public final AckLinkRequest copy(int upTo) {
        return new AckLinkRequest(upTo);
    }

    public final int getUpTo() {
        return this.upTo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AckLinkRequest)) {
            return false;
        }
        return this.upTo == ((AckLinkRequest) other).upTo;
    }

    public int hashCode() {
        return Integer.hashCode(this.upTo);
    }

    public String toString() {
        return Bits.wrap(this.upTo, "AckLinkRequest(upTo=", ")");
    }

    public static final void write$Self$app_debug(AckLinkRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.upTo);
    }

    public AckLinkRequest(int seen, int upTo, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen records that upTo was decoded; without it the missing-field exception is
        // thrown, so an absent upTo never quietly becomes 0.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AckLinkRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.upTo = upTo;
    }
}
