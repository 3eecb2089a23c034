package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

@mi.g_2
public final class StickersResponse {
    public static final int $stable = 8;
    public static final SerializerAccessTwo Companion = new SerializerAccessTwo();
    /**
     * Only stickers has a custom child serializer. Entry 1, for max, is null.
     */
    private static final Lazy[] childSerializers = {x9.x_2.k0(LazyThreadSafetyMode.PUBLICATION, StickersResponse::serializer), null};
    private final int max;
    private final List<StickerDto> stickers;

    public StickersResponse() {
        // Mask 3 sets both bits, so stickers becomes ch.s_2.U and max becomes 100.
        this((List<StickerDto>) null, 0, 3, (rh.f_2) null);
    }

    private static final mi.a_2 createSerializer() {
        return new qi.d_2(StickerDtoSerializer.INSTANCE, 0);
    }

    public static final Lazy[] access$getChildSerializers$cp() {
        return childSerializers;
    }

    public static StickersResponse copy$default(StickersResponse stickersResponse, List list, int max, int mask, Object obj) {
        if ((mask & 1) != 0) {
            list = stickersResponse.stickers;
        }
        if ((mask & 2) != 0) {
            max = stickersResponse.max;
        }
        return stickersResponse.copy(list, max);
    }

    public static final void writeSelf(StickersResponse stickersResponse, pi.b_2 output, oi.g_2 serialDesc) {
        Lazy[] serializers = childSerializers;
        // Default values are skipped: stickers only when it differs from ch.s_2.U, and max only
        // when it is not 100, unless output.x(serialDesc) returns true.
        if (output.x(serialDesc) || !Intrinsics.areEqual(stickersResponse.stickers, EmptyList.INSTANCE)) {
            output.y(serialDesc, 0, (mi.a_2) serializers[0].getValue(), stickersResponse.stickers);
        }
        if (output.x(serialDesc) || stickersResponse.max != 100) {
            output.B(1, stickersResponse.max, serialDesc);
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
        // Fields are combined with multiplier 31, stickers first, matching the order in equals.
        return Integer.hashCode(this.max) + (this.stickers.hashCode() * 31);
    }

    @Override
    public String toString() {
        List<StickerDto> list = this.stickers;
        int max = this.max;
        return "StickersResponse(stickers=" + list + ", max=" + max + ")";
    }

    /**
     * Absent fields take the same defaults the writer skips. For example, a value with max 100 is
     * written without max and reads back as 100.
     */
    public StickersResponse(int seen, List list, int max, qi.f1_2 marker) {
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
        // stickers must be non-null. max has no range check, so 0 or a negative value is accepted.
        Intrinsics.checkNotNullParameter(list, "stickers");
        this.stickers = list;
        this.max = max;
    }

    public StickersResponse(List list, int max, int mask, rh.f_2 marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list, (mask & 2) != 0 ? 100 : max);
    }

    public static mi.a_2 serializer() {
        return createSerializer();
    }
}
