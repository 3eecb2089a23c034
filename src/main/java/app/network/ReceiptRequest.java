/*
 * Holds two optional checkpoint strings as an immutable value that kotlinx.serialization can
 * encode and decode. Every construction path accepts null. The public constructor and copy do no
 * checks. The defaults constructor puts null in any field whose mask bit is set, and the decoding
 * constructor puts null in any field whose presence bit is clear. equals and hashCode treat two
 * null fields as equal values.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Client's last-known delivered/read checkpoints. A null checkpoint is left
 * out of the request.
 */
@Serializable
public final class ReceiptRequest {
    public static final int SCHEMA_VERSION = 0;
    public static final ReceiptRequestCompanion Companion = new ReceiptRequestCompanion();
    private final String deliveredUpTo;
    private final String readUpTo;

    /**
     * Mask 3 sets the bits for both fields, so both start as null.
     */
    public ReceiptRequest() {
        this(null, null, 3, null);
    }

    /**
     * Used by decoding: bit 0 marks deliveredUpTo present and bit 1 marks readUpTo. With seenMask
     * 2, deliveredUpTo becomes null and readUpTo keeps the decoded value.
     */
    public ReceiptRequest(int seenMask, String deliveredUpTo, String readUpTo, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.deliveredUpTo = null;
        } else {
            this.deliveredUpTo = deliveredUpTo;
        }
        if ((seenMask & 2) == 0) {
            this.readUpTo = null;
            return;
        }
        this.readUpTo = readUpTo;
    }

    /**
     * No null checks; either checkpoint may be null.
     */
    public ReceiptRequest(String deliveredUpTo, String readUpTo) {
        this.deliveredUpTo = deliveredUpTo;
        this.readUpTo = readUpTo;
    }

    /**
     * A set bit in defaultsMask replaces that argument with null; defaultsMask 1 keeps only
     * readUpTo.
     */
    public ReceiptRequest(String deliveredUpTo, String readUpTo, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : deliveredUpTo, (defaultsMask & 2) != 0 ? null : readUpTo);
    }

    public final String component1() {
        return this.deliveredUpTo;
    }

    public final String component2() {
        return this.readUpTo;
    }

    public final ReceiptRequest copy(String str, String str2) {
        return new ReceiptRequest(str, str2);
    }

    /**
     * Bit 1 of i keeps the current deliveredUpTo and bit 2 the current readUpTo in place of the
     * arguments; obj is not read.
     */
    public static ReceiptRequest copy$default(ReceiptRequest receiptRequest, String str, String str2, int i, Object obj) {
        return receiptRequest.copy((i & 1) != 0 ? receiptRequest.deliveredUpTo : str, (i & 2) != 0 ? receiptRequest.readUpTo : str2);
    }

    public final String getDeliveredUpTo() {
        return this.deliveredUpTo;
    }

    public final String getReadUpTo() {
        return this.readUpTo;
    }

    @Override
    public int hashCode() {
        String deliveredUpTo = this.deliveredUpTo;
        // A null field counts as hash 0, so two all-null requests both hash to 0, consistent with
        // equals.
        int result = (deliveredUpTo == null ? 0 : deliveredUpTo.hashCode()) * 31;
        String readUpTo = this.readUpTo;
        return result + (readUpTo != null ? readUpTo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Bits.concat("ReceiptRequest(deliveredUpTo=", deliveredUpTo, ", readUpTo=", readUpTo, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptRequest)) {
            return false;
        }
        ReceiptRequest other = (ReceiptRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.deliveredUpTo, other.deliveredUpTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readUpTo, other.readUpTo)) {
            return false;
        }
        return true;
    }

    /**
     * A field is written only when it is non-null or output.shouldEncodeElementDefault(serialDesc, 0) is true. This matches
     * the null that decoding leaves for an absent field.
     */
    public static final void writeSelf(ReceiptRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || (self.deliveredUpTo != null)) {
            // The nullable encode call lets a null be written when the encoder asks for defaults.
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.deliveredUpTo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || (self.readUpTo != null)) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.readUpTo);
        }
    }
}
