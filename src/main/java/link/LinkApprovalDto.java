/*
 * Holds an approval record as a serializable value with value-based equality and copy. It has two
 * required strings, transfer and tag, and an optional boolean media that defaults to false.
 * LinkApprovalDtoSerializer gathers decoded fields into a seen bit mask (1 transfer, 2 media, 4
 * tag) and passes it to the decoding constructor, which rejects input missing a required field.
 * writeSelf writes the fields back in descriptor order.
 */
package link;

@kotlinx.serialization.Serializable
public final class LinkApprovalDto {
    
    public static final int $stable = 0;
    
    @org.jetbrains.annotations.NotNull
    public static final link.LinkApprovalDtoCompanion Companion = new link.LinkApprovalDtoCompanion();
    
    @org.jetbrains.annotations.NotNull
    private final java.lang.String transfer;
    
    private final boolean media;
    
    @org.jetbrains.annotations.NotNull
    private final java.lang.String tag;
    
    /**
     * Bits 1, 2 and 4 of seen match descriptor elements 0 to 2. For example, seen 5 (transfer and
     * tag present, media absent) passes the check and media becomes false. Seen 3 lacks tag, so
     * the missing field is reported with the descriptor.
     */
    public LinkApprovalDto(int seen, java.lang.String transfer, boolean media, java.lang.String tag,
            kotlinx.serialization.internal.SerializationConstructorMarker marker) {
        // "transfer" and "tag" are required; "media" is optional
        if (5 != (seen & 5)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 5,
                    link.LinkApprovalDtoSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException is expected to throw. If it ever returned, throw null
            // would raise a NullPointerException, so no object is built without its required
            // fields.
            throw null;
        }
        this.transfer = transfer;
        if ((seen & 2) == 0) {
            this.media = false;
        } else {
            this.media = media;
        }
        this.tag = tag;
    }
    
    @org.jetbrains.annotations.NotNull
    public static link.LinkApprovalDto copy$default(link.LinkApprovalDto self, java.lang.String transfer,
            boolean media, java.lang.String tag, int mask, java.lang.Object unused) {
        return self.copy((mask & 1) != 0 ? self.transfer : transfer, (mask & 2) != 0 ? self.media : media,
                (mask & 4) != 0 ? self.tag : tag);
    }
    
    public static final void writeSelf(@org.jetbrains.annotations.NotNull
    link.LinkApprovalDto $self, @org.jetbrains.annotations.NotNull
    kotlinx.serialization.encoding.CompositeEncoder output, @org.jetbrains.annotations.NotNull
    kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // transfer and tag are written unconditionally because they have no default and decoding
        // requires them.
        output.encodeStringElement(serialDesc, 0, $self.transfer);
        // media is written when it is true or when output.shouldEncodeElementDefault(serialDesc, 1) returns true. Otherwise a
        // false media is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || $self.media) {
            output.encodeBooleanElement(serialDesc, 1, $self.media);
        }
        output.encodeStringElement(serialDesc, 2, $self.tag);
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String component1() {
        return transfer;
    }
    
    public final boolean component2() {
        return media;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String component3() {
        return tag;
    }
    
    @org.jetbrains.annotations.NotNull
    public final link.LinkApprovalDto copy(@org.jetbrains.annotations.NotNull
    java.lang.String transfer, boolean media, @org.jetbrains.annotations.NotNull
    java.lang.String tag) {
        return new link.LinkApprovalDto(transfer, media, tag);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof link.LinkApprovalDto)) {
            return false;
        }
        link.LinkApprovalDto dto = (link.LinkApprovalDto) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(transfer, dto.transfer)) {
            return false;
        }
        if (media != dto.media) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(tag, dto.tag)) {
            return false;
        }
        return true;
    }
    
    public final boolean media() {
        return media;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getTag() {
        return tag;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getTransfer() {
        return transfer;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, using the same fields equals
        // compares, so equal objects hash alike.
        int result = (transfer.hashCode() * 31 + Boolean.hashCode(media)) * 31;
        return tag.hashCode() + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        java.lang.String transfer = this.transfer;
        boolean media = this.media;
        java.lang.String tag = this.tag;
        return new StringBuilder("LinkApprovalDto(transfer=").append(transfer).append(", media=").append(media)
                .append(", tag=").append(tag).append(")").toString();
    }
    
    /**
     * Stores the arguments as given. Defaults are applied only by the mask constructor below and
     * by the decoding constructor.
     */
    public LinkApprovalDto(@org.jetbrains.annotations.NotNull
    java.lang.String transfer, boolean media, @org.jetbrains.annotations.NotNull
    java.lang.String tag) {
        this.transfer = transfer;
        this.media = media;
        this.tag = tag;
    }
    
    /**
     * Bit 2 of mask puts false in place of media. transfer and tag have no default, so bits 1 and
     * 4 are ignored here.
     */
    public LinkApprovalDto(java.lang.String transfer, boolean media, java.lang.String tag, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(transfer, (mask & 2) != 0 ? false : media, tag);
    }
}
