/*
 * Holds a single int count, acked, as a serializable value with value-based equality, copy and
 * component accessors, and a missing or default value is 0. AckLinkResponseSerializer encodes
 * through writeSelf and decodes through the constructor that takes a seen bit mask. Companion
 * hands out that serializer.
 */
package link;

@kotlinx.serialization.Serializable
public final class AckLinkResponse {
    
    public static final int $stable = 0;
    
    @org.jetbrains.annotations.NotNull
    public static final link.AckLinkResponseCompanion Companion = new link.AckLinkResponseCompanion();
    
    private final int acked;
    
    public AckLinkResponse(int acked) {
        this.acked = acked;
    }
    
    public final int getAcked() {
        return acked;
    }
    
    /**
     * The no-arg form passes mask 1 to the defaulting constructor below, which puts the default 0
     * in place of the given value, so acked ends as 0.
     */
    public AckLinkResponse() {
        this(0, 1, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }
    
    public final int component1() {
        return acked;
    }
    
    @org.jetbrains.annotations.NotNull
    public final link.AckLinkResponse copy(int acked) {
        return new link.AckLinkResponse(acked);
    }
    
    @org.jetbrains.annotations.NotNull
    public static link.AckLinkResponse copy$default(link.AckLinkResponse self, int acked, int mask,
            java.lang.Object unused) {
        return self.copy((mask & 1) != 0 ? self.acked : acked);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof link.AckLinkResponse)) {
            return false;
        }
        link.AckLinkResponse response = (link.AckLinkResponse) other;
        return acked == response.acked;
    }
    
    @java.lang.Override
    public int hashCode() {
        return Integer.hashCode(acked);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "AckLinkResponse(acked=" + acked + ")";
    }
    
    /**
     * Writes element 0 into a structure the caller has already begun and will end. Because of the
     * check below, an acked of 0 is usually left out, and decoding restores it as 0.
     */
    public static final void writeSelf(@org.jetbrains.annotations.NotNull
    link.AckLinkResponse $self, @org.jetbrains.annotations.NotNull
    kotlinx.serialization.encoding.CompositeEncoder output, @org.jetbrains.annotations.NotNull
    kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // the default value is only written when the encoder asks for it
        if (output.shouldEncodeElementDefault(serialDesc, 0) || $self.acked != 0) {
            output.encodeIntElement(serialDesc, 0, $self.acked);
        }
    }
    
    /**
     * This is the decoding constructor. Bit 0 of seen says whether the input held "acked". When
     * that bit is clear, the passed acked is ignored and 0 is stored.
     */
    public AckLinkResponse(int seen, int acked, kotlinx.serialization.internal.SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.acked = 0;
            return;
        }
        this.acked = acked;
    }
    
    /**
     * Bit 0 of mask puts 0 in place of acked. The marker is not read.
     */
    public AckLinkResponse(int acked, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : acked);
    }
}
