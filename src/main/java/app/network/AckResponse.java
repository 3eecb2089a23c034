package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Answer to an inbox ack: how many envelopes the ack covered and the sequence number acked up to.
 */
@Serializable
public final class AckResponse {
    public static final SerializersHolderA Companion = new SerializersHolderA();
    private final int acked;
    private final long ackedSeq;

    public AckResponse(int acked, long ackedSeq) {
        this.acked = acked;
        this.ackedSeq = ackedSeq;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default.
     */
    public AckResponse(int seen, int acked, long ackedSeq, SerializationConstructorMarker marker) {
        this.acked = (seen & 1) == 0 ? 0 : acked;
        this.ackedSeq = (seen & 2) == 0 ? 0L : ackedSeq;
    }

    public static final void write$Self$0(AckResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.acked != 0) {
            output.encodeIntElement(serialDesc, 0, self.acked);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.ackedSeq != 0L) {
            output.encodeLongElement(serialDesc, 1, self.ackedSeq);
        }
    }

    public final int getAcked() {
        return this.acked;
    }

    public final long getAckedSeq() {
        return this.ackedSeq;
    }

    public final int component1() {
        return this.acked;
    }

    public final long component2() {
        return this.ackedSeq;
    }

    public final AckResponse copy(int acked, long ackedSeq) {
        return new AckResponse(acked, ackedSeq);
    }

    @Override
    public String toString() {
        return "AckResponse(acked=" + this.acked + ", ackedSeq=" + this.ackedSeq + ")";
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.acked);
        result = (result * 31) + Long.hashCode(this.ackedSeq);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AckResponse)) {
            return false;
        }
        AckResponse that = (AckResponse) other;
        return this.acked == that.acked && this.ackedSeq == that.ackedSeq;
    }
}
