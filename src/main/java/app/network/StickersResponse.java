/*
 * Immutable, serializable response holding a list of stickers and an int max, which default to an
 * empty list and 100. Deserialization uses the field-by-field constructor, which fills in a
 * default for each element missing from the seen mask. writeSelf omits elements still at their
 * default unless the encoder asks for them. The list serializer comes from a lazily created child
 * serializer slot built from StickerDtoSerializer.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class StickersResponse {
    public static final int $stable = 8;
    public static final SerializerAccessTwo Companion = new SerializerAccessTwo();
    /**
     * Slot 0 serves the stickers list and is created on first use in PUBLICATION mode, where
     * concurrent first calls may each run the initializer but all see one published value. Slot 1
     * is null and is not read by writeSelf.
     */
    private static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StickersResponse::serializer), null};
    private final int max;
    private final List<StickerDto> stickers;

    public StickersResponse() {
        // Mask 3 sets both default bits, so this yields an empty list and max 100.
        this((List<StickerDto>) null, 0, 3, (DefaultConstructorMarker) null);
    }

    private static final KSerializer createSerializer() {
        return new ArrayListSerializer(StickerDtoSerializer.INSTANCE);
    }

    public static final Lazy[] access$getChildSerializers$cp() {
        return childSerializers;
    }

    /**
     * A set bit keeps the current value, so mask 1 keeps the stickers and takes the given max.
     */
    public static StickersResponse copy$default(StickersResponse stickersResponse, List list, int max, int mask, Object obj) {
        if ((mask & 1) != 0) {
            list = stickersResponse.stickers;
        }
        if ((mask & 2) != 0) {
            max = stickersResponse.max;
        }
        return stickersResponse.copy(list, max);
    }

    public static final void writeSelf(StickersResponse stickersResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // Default values are skipped: stickers only when it differs from ch.s_2.U, and max only
        // when it is not 100, unless output.shouldEncodeElementDefault(serialDesc, 0) returns true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(stickersResponse.stickers, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), stickersResponse.stickers);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || stickersResponse.max != 100) {
            output.encodeIntElement(serialDesc, 1, stickersResponse.max);
        }
    }

    public final List<StickerDto> component1() {
        return this.stickers;
    }

    public final int component2() {
        return this.max;
    }

    public final StickersResponse copy(List<StickerDto> list, int max) {
        Intrinsics.checkNotNullParameter(list, "stickers");
        return new StickersResponse(list, max);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickersResponse)) {
            return false;
        }
        StickersResponse stickersResponse = (StickersResponse) obj;
        if (!Intrinsics.areEqual(this.stickers, stickersResponse.stickers)) {
            return false;
        }
        if (this.max != stickersResponse.max) {
            return false;
        }
        return true;
    }

    public final int getMax() {
        return this.max;
    }

    public final List<StickerDto> getStickers() {
        return this.stickers;
    }

    @Override
    public int hashCode() {
        // Folds the stickers hash times 31 with max's hash, using the same fields that equals
        // compares.
        return Integer.hashCode(this.max) + (this.stickers.hashCode() * 31);
    }

    @Override
    public String toString() {
        List<StickerDto> list = this.stickers;
        int max = this.max;
        return "StickersResponse(stickers=" + list + ", max=" + max + ")";
    }

    /**
     * A clear bit means the element was absent. Seen 1 keeps the decoded list and sets max to 100,
     * while seen 0 gives an empty list and 100.
     */
    public StickersResponse(int seen, List list, int max, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.stickers = EmptyList.INSTANCE;
        } else {
            this.stickers = list;
        }
        if ((seen & 2) == 0) {
            this.max = 100;
        } else {
            this.max = max;
        }
    }

    public StickersResponse(List<StickerDto> list, int max) {
        Intrinsics.checkNotNullParameter(list, "stickers");
        this.stickers = list;
        this.max = max;
    }

    public StickersResponse(List list, int max, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 replace the list with the empty list and max with 100.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list, (mask & 2) != 0 ? 100 : max);
    }

    /**
     * Returns a new serializer for a list of StickerDto on each call, and the lazy slot above uses
     * it as its initializer.
     */
    public static KSerializer serializer() {
        return createSerializer();
    }
}
