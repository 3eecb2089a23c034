/*
 * Value type with two required strings, kind at serial index 0 and id at index 1. The mask
 * constructor used during decoding fails unless both bits are set. writeSelf always writes both
 * elements as plain strings. copy, the componentN accessors, equals and hashCode all work over the
 * same two fields.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class RelayConversationDto {

    public static final int SERIAL_FLAGS = 0;

    public static final ReactRequestSerializerProvider Companion = new ReactRequestSerializerProvider();

    private final String id;

    private final String kind;

    public RelayConversationDto(int seenFields, String kind, String id, SerializationConstructorMarker marker) {
        // Both fields are required.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, RelayConversationDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.id = id;
    }

    /**
     * Bit 0 keeps the current kind and bit 1 the current id, so mask 3 returns a copy with the
     * same field values.
     */
    public static RelayConversationDto copyDefaults(RelayConversationDto relayConversationDto, String kind, String id, int mask, Object unused) {
        return relayConversationDto.copy((mask & 1) != 0 ? relayConversationDto.kind : kind, (mask & 2) != 0 ? relayConversationDto.id : id);
    }

    public static final void writeSelf(RelayConversationDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // There are no default checks here: both elements are written on every call, in descriptor
        // index order.
        output.encodeStringElement(serialDesc, 0, self.kind);
        output.encodeStringElement(serialDesc, 1, self.id);
    }

    public final String component1() {
        return this.kind;
    }

    public final String component2() {
        return this.id;
    }

    public final RelayConversationDto copy(String kind, String id) {
        return new RelayConversationDto(kind, id);
    }

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    public String toString() {
        // Bits.concat joins the pieces into the kind=..., id=... text.
        return Bits.concat("RelayConversationDto(kind=", this.kind, ", id=", this.id, ")");
    }

    public RelayConversationDto(String kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    public int hashCode() {
        // Takes kind's hash times 31 and adds id's hash. Both fields are dereferenced directly, so
        // a null kind or id throws here.
        return this.id.hashCode() + (this.kind.hashCode() * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelayConversationDto)) {
            return false;
        }
        RelayConversationDto relayConversationDto = (RelayConversationDto) obj;
        return Intrinsics.areEqual(this.kind, relayConversationDto.kind) && Intrinsics.areEqual(this.id, relayConversationDto.id);
    }
}
