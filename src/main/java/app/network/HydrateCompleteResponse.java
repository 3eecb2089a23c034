/*
 * Holds two optional strings, hydratedAt and groupsHydratedAt, as an immutable value for
 * kotlinx.serialization. Both default to null: the no-argument, mask and decoding constructors
 * each store null for any field not supplied. write$Self omits a null field unless the encoder
 * asks for defaults. equals, hashCode and toString all treat both fields as nullable, so an
 * all-null instance works everywhere.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class HydrateCompleteResponse {
    public static final ContactsSerializerAccessor Companion = new ContactsSerializerAccessor();
    private final String getHydratedAt;
    private final String getGroupsHydratedAt;

    
    /**
     * Passes mask 3, so bits 1 and 2 are set and both fields start as null.
     */
    public HydrateCompleteResponse() {
        this(null, null, 3, null);
    }
    
    public HydrateCompleteResponse(String hydratedAt,
            String groupsHydratedAt) {
        super();
        this.getHydratedAt = hydratedAt;
        this.getGroupsHydratedAt = groupsHydratedAt;
    }
    
    public final String getHydratedAt() {
        return this.getHydratedAt;
    }
    
    public final String getGroupsHydratedAt() {
        return this.getGroupsHydratedAt;
    }
    
    public final String component1() {
        return this.getHydratedAt;
    }
    
    public final String component2() {
        return this.getGroupsHydratedAt;
    }
    
    public final HydrateCompleteResponse copy(String hydratedAt, String groupsHydratedAt) {
        return new HydrateCompleteResponse(hydratedAt, groupsHydratedAt);
    }
    
    /**
     * Bit 1 of i keeps the current hydratedAt and bit 2 keeps the current groupsHydratedAt; with i
     * = 3 the result equals the receiver.
     */
    public static HydrateCompleteResponse copy$default(HydrateCompleteResponse hydrateCompleteResponse,
            String hydratedAt, String groupsHydratedAt, int i, Object obj) {
        if ((i & 1) != 0) {
            hydratedAt = hydrateCompleteResponse.getHydratedAt;
        }
        if ((i & 2) != 0) {
            groupsHydratedAt = hydrateCompleteResponse.getGroupsHydratedAt;
        }
        return hydrateCompleteResponse.copy(hydratedAt, groupsHydratedAt);
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append("HydrateCompleteResponse(hydratedAt=").append(
            this.getHydratedAt).append(", groupsHydratedAt=").append(this.getGroupsHydratedAt).append(
            ")").toString();
    }
    
    @Override
    public int hashCode() {
        // A null field adds 0, so an instance with both fields null hashes to 0.
        int result = this.getHydratedAt != null ? this.getHydratedAt.hashCode() : 0;
        result = result * 31 + (this.getGroupsHydratedAt != null ? this.getGroupsHydratedAt
            .hashCode() : 0);
        return result;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (! (other instanceof HydrateCompleteResponse)) {
            return false;
        }
        HydrateCompleteResponse that = (HydrateCompleteResponse)other;
        if (!Intrinsics.areEqual(this.getHydratedAt, that.getHydratedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getGroupsHydratedAt, that.getGroupsHydratedAt)) {
            return false;
        }
        return true;
    }
    
    /**
     * Bit 1 of mask nulls hydratedAt and bit 2 nulls groupsHydratedAt; the no-argument constructor
     * passes 3, which nulls both.
     */
    public HydrateCompleteResponse(String hydratedAt, String groupsHydratedAt, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : hydratedAt, (mask & 2) != 0 ? null : groupsHydratedAt);
    }
    
    /**
     * Decoding constructor. Neither field is required, so there is no missing-field check, and a
     * clear bit in seen forces that field to null. For example, seen = 1 keeps hydratedAt and
     * stores null for groupsHydratedAt.
     */
    public HydrateCompleteResponse(int seen, String hydratedAt, String groupsHydratedAt,
            SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            hydratedAt = null;
        }
        this.getHydratedAt = hydratedAt;
        if ((seen & 2) == 0) {
            groupsHydratedAt = null;
        }
        this.getGroupsHydratedAt = groupsHydratedAt;
    }
    
    public static final void write$Self(HydrateCompleteResponse self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Each timestamp is written only when present or when defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getHydratedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 0,
                StringSerializer.INSTANCE, self.getHydratedAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getGroupsHydratedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 1,
                StringSerializer.INSTANCE, self.getGroupsHydratedAt);
        }
    }
}
