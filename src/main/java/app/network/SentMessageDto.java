/*
 * Holds the server's reply to a sent message: a required id and an optional createdAt string,
 * converted through kotlinx.serialization. App code uses the two-argument constructor, which
 * rejects a null id. The constructor taking a seen bitmask is the decoding entry, checked against
 * SentMessageDtoSerializer's descriptor, and write$Self$0 is the matching encoding path. Equality,
 * hashing, copy and the component accessors all follow the same two fields.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The id the server gave a sent message, and when it was accepted (null when not told).
 */
@Serializable
public final class SentMessageDto {
    public static final SerializersHolderG Companion = new SerializersHolderG();
    private final String id;
    private final String createdAt;

    public SentMessageDto(String id, String createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.createdAt = createdAt;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default, a missing required one fails.
     */
    public SentMessageDto(int seen, String id, String createdAt, SerializationConstructorMarker marker) {
        // Mask 1 covers only element 0, id. For example, seen = 2 (only createdAt was read) gives
        // 2 & 1 = 0, so the missing-field exception is raised for id.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SentMessageDtoSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Bit 2 is element 1; when it is clear, createdAt is null whatever value was passed in.
        this.createdAt = (seen & 2) == 0 ? null : createdAt;
    }

    public static final void write$Self$0(SentMessageDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id is required and has no default, so it is written unconditionally, ahead of the
        // optional element.
        output.encodeStringElement(serialDesc, 0, self.id);
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.createdAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.createdAt);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.createdAt;
    }

    public final SentMessageDto copy(String id, String createdAt) {
        return new SentMessageDto(id, createdAt);
    }

    @Override
    public String toString() {
        return "SentMessageDto(id=" + this.id + ", createdAt=" + this.createdAt + ")";
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        // A null createdAt contributes 0, so a DTO with id "a" and no createdAt hashes to
        // "a".hashCode() * 31.
        result = (result * 31) + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentMessageDto)) {
            return false;
        }
        SentMessageDto that = (SentMessageDto) other;
        // Intrinsics.areEqual treats two null createdAt values as equal, so DTOs differing only in
        // a missing timestamp compare equal when ids match.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.createdAt, that.createdAt);
    }
}
