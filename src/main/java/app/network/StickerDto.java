/*
 * Describes a sticker as an immutable record: a required id, an optional width and height, and a
 * byte count that defaults to 0, with kotlinx.serialization support. The seenFields constructor
 * rebuilds it from decoded values and rejects input that lacks id. writeSelf always writes id and
 * skips the other fields while they hold their defaults, unless the format asks for defaults. The
 * mask constructor and copy$default supply defaults or current values for flagged arguments, and
 * the plain constructor and copy reject a null id.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StickerDto {
    private final long bytes;
    private final Integer height;
    private final String id;
    private final Integer width;
    public static final SerializerHolder Companion = new SerializerHolder();
    public static final int defaultInstance = 0;

    public StickerDto(int seenFields, String id, Integer width, Integer height, long bytes, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 marks id as decoded; without it the decode fails here through
        // throwMissingFieldException, reported against StickerDtoSerializer's descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, StickerDtoSerializer.INSTANCE.getDescriptor());
            // Marks that this branch cannot fall through, so the assignments below run only when
            // id was present.
            throw null;
        }
        this.id = id;
        // Bits 2, 4 and 8 mark width, height and bytes; e.g. seenFields 9 keeps id and bytes and
        // leaves width and height null.
        if ((seenFields & 2) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seenFields & 4) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seenFields & 8) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
    }

    /**
     * A set mask bit keeps this object's value for that argument; e.g. mask 8 takes id, width and
     * height as passed and keeps the current bytes.
     */
    public static StickerDto copy$default(StickerDto stickerDto, String id, Integer width, Integer height, long bytes, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = stickerDto.id;
        }
        if ((mask & 2) != 0) {
            width = stickerDto.width;
        }
        if ((mask & 4) != 0) {
            height = stickerDto.height;
        }
        if ((mask & 8) != 0) {
            bytes = stickerDto.bytes;
        }
        return stickerDto.copy(id, width, height, bytes);
    }

    public static final void writeSelf(StickerDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id is written every time, since it has no default and decoding fails without it.
        output.encodeStringElement(serialDesc, 0, self.id);
        // A field equal to its default is skipped unless output.shouldEncodeElementDefault(serialDesc, 1) is true. Decoding
        // fills the same default back in, so the value survives a round trip.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.width != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.width);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.height);
        }
        // bytes is dropped while it is 0, and decoding a missing bytes gives 0 back.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.bytes != 0) {
            output.encodeLongElement(serialDesc, 3, self.bytes);
        }
    }

    public final String component1() {
        return this.id;
    }

    public final Integer component2() {
        return this.width;
    }

    public final Integer component3() {
        return this.height;
    }

    public final long component4() {
        return this.bytes;
    }

    public final StickerDto copy(String id, Integer width, Integer height, long bytes) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new StickerDto(id, width, height, bytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerDto)) {
            return false;
        }
        StickerDto stickerDto = (StickerDto) obj;
        return Intrinsics.areEqual(this.id, stickerDto.id) && Intrinsics.areEqual(this.width, stickerDto.width) && Intrinsics.areEqual(this.height, stickerDto.height) && this.bytes == stickerDto.bytes;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Chains the fields with the multiplier 31 in component order, adding 0 for a null width
        // or height.
        int idHash = this.id.hashCode() * 31;
        Integer width = this.width;
        int widthHash = (idHash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        return Long.hashCode(this.bytes) + ((widthHash + (height != null ? height.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        return "StickerDto(id=" + this.id + ", width=" + this.width + ", height=" + this.height + ", bytes=" + this.bytes + ")";
    }

    /**
     * id must be non-null; width, height and bytes take any value.
     */
    public StickerDto(String id, Integer width, Integer height, long bytes) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.width = width;
        this.height = height;
        this.bytes = bytes;
    }

    /**
     * The mask's bit 1 is not consulted, so id is always taken as passed. Bits 2, 4 and 8 replace
     * width, height and bytes with null, null and 0.
     */
    public StickerDto(String id, Integer width, Integer height, long bytes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, (mask & 2) != 0 ? null : width, (mask & 4) != 0 ? null : height, (mask & 8) != 0 ? 0L : bytes);
    }
}
