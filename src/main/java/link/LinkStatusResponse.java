/*
 * Pairs a required LinkViewDto, link, with an optional side string as a serializable value with
 * value-based equality and copy. Decoding builds it through the constructor taking a seen mask,
 * where bit 1 is link and bit 2 is side. writeSelf encodes link with LinkViewDtoSerializer and
 * side with the nullable string serializer.
 */
package link;

@kotlinx.serialization.Serializable
public final class LinkStatusResponse {
    
    public static final int $stable = 8;
    
    @org.jetbrains.annotations.NotNull
    public static final LinkStatusResponseCompanion Companion = new LinkStatusResponseCompanion();
    
    @org.jetbrains.annotations.NotNull
    private final LinkViewDto link;
    
    @org.jetbrains.annotations.Nullable
    private final java.lang.String side;
    
    /**
     * For example, seen 1 stores side as null even when a side argument is passed. Seen 2 lacks
     * link, so the missing field is reported.
     */
    public LinkStatusResponse(int seen, LinkViewDto link, java.lang.String side,
            kotlinx.serialization.internal.SerializationConstructorMarker marker) {
        // "link" is required; "side" is optional
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    LinkStatusResponseSerializer.INSTANCE.getDescriptor());
            // If the helper above ever returned, throw null would raise a NullPointerException, so
            // no instance is built without link.
            throw null;
        }
        this.link = link;
        if ((seen & 2) == 0) {
            this.side = null;
            return;
        }
        this.side = side;
    }
    
    @org.jetbrains.annotations.NotNull
    public static LinkStatusResponse copy$default(LinkStatusResponse self, LinkViewDto link,
            java.lang.String side, int mask, java.lang.Object unused) {
        return self.copy((mask & 1) != 0 ? self.link : link, (mask & 2) != 0 ? self.side : side);
    }
    
    public static final void writeSelf(@org.jetbrains.annotations.NotNull
    LinkStatusResponse $self, @org.jetbrains.annotations.NotNull
    kotlinx.serialization.encoding.CompositeEncoder output, @org.jetbrains.annotations.NotNull
    kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // link is always written because it has no default and decoding fails without it.
        output.encodeSerializableElement(serialDesc, 0, LinkViewDtoSerializer.INSTANCE, $self.link);
        // side is written when it is non-null or when output.shouldEncodeElementDefault(serialDesc, 1) returns true. Otherwise
        // a null side is left out of the output.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || $self.side != null) {
            output.encodeNullableSerializableElement(serialDesc, 1,
                    kotlinx.serialization.internal.StringSerializer.INSTANCE, $self.side);
        }
    }
    
    @org.jetbrains.annotations.NotNull
    public final LinkViewDto component1() {
        return link;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component2() {
        return side;
    }
    
    @org.jetbrains.annotations.NotNull
    public final LinkStatusResponse copy(@org.jetbrains.annotations.NotNull
    LinkViewDto link, @org.jetbrains.annotations.Nullable
    java.lang.String side) {
        return new LinkStatusResponse(link, side);
    }
    
    @org.jetbrains.annotations.NotNull
    public final LinkViewDto getLink() {
        return link;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkStatusResponse)) {
            return false;
        }
        LinkStatusResponse response = (LinkStatusResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(link, response.link)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(side, response.side)) {
            return false;
        }
        return true;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getSide() {
        return side;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A null side adds 0. This matches equals, where areEqual treats two null sides as equal,
        // so such objects also hash alike.
        int result = link.hashCode() * 31;
        java.lang.String side = this.side;
        return result + (side == null ? 0 : side.hashCode());
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        LinkViewDto link = this.link;
        java.lang.String side = this.side;
        return "LinkStatusResponse(link=" + link + ", side=" + side + ")";
    }
    
    public LinkStatusResponse(@org.jetbrains.annotations.NotNull
    LinkViewDto link, @org.jetbrains.annotations.Nullable
    java.lang.String side) {
        this.link = link;
        this.side = side;
    }
    
    /**
     * Bit 2 of mask makes side null. link has no default and is passed through.
     */
    public LinkStatusResponse(LinkViewDto link, java.lang.String side, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(link, (mask & 2) != 0 ? null : side);
    }
}
