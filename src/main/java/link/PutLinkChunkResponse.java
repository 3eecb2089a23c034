/*
 * Holds acked (int, default 0) and stored (boolean, default false) as a serializable value with
 * value-based equality and copy. Both fields are optional when encoded. writeSelf usually leaves
 * out values equal to their defaults, and the decoding constructor restores them from a seen mask
 * whose bit 1 is acked and bit 2 is stored.
 */
package link;

@kotlinx.serialization.Serializable
public final class PutLinkChunkResponse {
    
    public static final int $stable = 0;
    
    @org.jetbrains.annotations.NotNull
    public static final link.PutLinkChunkResponseCompanion Companion = new link.PutLinkChunkResponseCompanion();
    
    private final int acked;
    
    private final boolean stored;
    
    public PutLinkChunkResponse(int acked, boolean stored) {
        this.acked = acked;
        this.stored = stored;
    }
    
    public final int getAcked() {
        return acked;
    }
    
    public final boolean getStored() {
        return stored;
    }
    
    public PutLinkChunkResponse() {
        // Mask 3 sets both default bits, so acked becomes 0 and stored becomes false whatever
        // values are passed.
        this(0, false, 3, null);
    }
    
    public final int component1() {
        return acked;
    }
    
    public final boolean component2() {
        return stored;
    }
    
    @org.jetbrains.annotations.NotNull
    public final link.PutLinkChunkResponse copy(int acked, boolean stored) {
        return new link.PutLinkChunkResponse(acked, stored);
    }
    
    @org.jetbrains.annotations.NotNull
    public static link.PutLinkChunkResponse copy$default(link.PutLinkChunkResponse self, int acked, boolean stored,
            int mask, java.lang.Object unused) {
        // Bit 1 keeps acked and bit 2 keeps stored. For example, mask 2 with acked 7 yields acked
        // 7 and the existing stored.
        return self.copy((mask & 1) != 0 ? self.acked : acked, (mask & 2) != 0 ? self.stored : stored);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof link.PutLinkChunkResponse)) {
            return false;
        }
        link.PutLinkChunkResponse response = (link.PutLinkChunkResponse) other;
        if (acked != response.acked) {
            return false;
        }
        return stored == response.stored;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Folds acked, then stored, with multiplier 31, matching the two fields equals compares.
        int result = Integer.hashCode(acked) * 31;
        return Boolean.hashCode(stored) + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "PutLinkChunkResponse(acked=" + acked + ", stored=" + stored + ")";
    }
    
    public static final void writeSelf(@org.jetbrains.annotations.NotNull
    link.PutLinkChunkResponse $self, @org.jetbrains.annotations.NotNull
    kotlinx.serialization.encoding.CompositeEncoder output, @org.jetbrains.annotations.NotNull
    kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // default values are only written when the encoder asks for them
        if (output.shouldEncodeElementDefault(serialDesc, 0) || $self.acked != 0) {
            output.encodeIntElement(serialDesc, 0, $self.acked);
        }
        // A false stored is written only when the encoder asks for defaults, and a true one is
        // always written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || $self.stored) {
            output.encodeBooleanElement(serialDesc, 1, $self.stored);
        }
    }
    
    /**
     * For example, seen 2 with acked 9 and stored true stores acked 0 and stored true, because bit
     * 1 is clear and the passed acked is ignored.
     */
    public PutLinkChunkResponse(int seen, int acked, boolean stored,
            kotlinx.serialization.internal.SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.acked = 0;
        } else {
            this.acked = acked;
        }
        if ((seen & 2) == 0) {
            this.stored = false;
            return;
        }
        this.stored = stored;
    }
    
    public PutLinkChunkResponse(int acked, boolean stored, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each set mask bit puts the default in place of its argument: bit 1 gives acked 0, bit 2
        // gives stored false.
        this((mask & 1) != 0 ? 0 : acked, (mask & 2) != 0 ? false : stored);
    }
}
