/*
 * Response wrapper around one optional StickerDto. Every construction path allows a null sticker.
 * The seen0 decoding constructor uses null when the element was absent, and the no-argument
 * constructor supplies null through the mask constructor. writeSelf can leave a null sticker out.
 * Equality, hashing and text form depend on the sticker alone.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class StickerResponse {
    public static final int VERSION = 0;

    public static final DtoSerializerProvider Companion = new DtoSerializerProvider();

    private final StickerDto sticker;

    /**
     * No bit is required, so seen0 0 is valid and gives a null sticker; bit 1 keeps the decoded
     * value.
     */
    public StickerResponse(int seen0, StickerDto sticker, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) {
            this.sticker = null;
        } else {
            this.sticker = sticker;
        }
    }

    public final StickerDto getSticker() { return sticker; }


    public final StickerDto component1() { return sticker; }


    public StickerResponse() {
        // Mask 1 selects the default, so the null argument is ignored either way and sticker ends
        // up null.
        this(null, 1, null);
    }

    public final StickerResponse copy(StickerDto sticker) {
        return new StickerResponse(sticker);
    }

    public static StickerResponse copyDefaults(
            StickerResponse self,
            StickerDto sticker,
            int mask,
            Object marker
    ) {
        // With bit 0 set, self.sticker is kept; with it clear, the argument is taken, and the
        // argument may be null.
        return self.copy((mask & (1 << 0)) != 0 ? self.sticker : sticker);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StickerResponse)) return false;
        StickerResponse stickerResponse = (StickerResponse) other;
        if (!Intrinsics.areEqual(this.sticker, stickerResponse.sticker)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        StickerDto stickerDto = this.sticker;
        // A null sticker hashes to 0, so two empty responses share a hash, matching equals.
        if (stickerDto == null) {
            return 0;
        }
        return stickerDto.hashCode();
    }


    @Override
    public String toString() {
        StickerDto stickerDto = this.sticker;
        // String concatenation prints a null sticker as "null".
        return "StickerResponse(sticker=" + stickerDto + ")";
    }

    public StickerResponse(StickerDto sticker) {
        this.sticker = sticker;
    }

    public StickerResponse(StickerDto stickerDto, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : stickerDto);
    }

    public static final void writeSelf(StickerResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null sticker is omitted unless output.shouldEncodeElementDefault(serialDesc, 0) is true. Decoding the omission
        // yields null again, so the round trip holds.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.sticker != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StickerDtoSerializer.INSTANCE, self.sticker);
        }
    }
}
