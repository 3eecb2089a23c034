/*
 * Immutable page of HydrateItemDto results with a nullable cursor and a hasMore flag, serialized
 * with kotlinx.serialization. All three fields are optional, with defaults of an empty list, null
 * and false. The mask constructor restores those defaults for absent input, and write$Self skips
 * fields that hold them. The static childSerializers array supplies the list serializer lazily,
 * and encoding reads only its first slot.
 */
package app.network;

import app.dispatch.Bits;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class HydratePageResponse {
    public static final int STABLE_VERSION = 8;
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    /**
     * With PUBLICATION, concurrent first reads may each run the initializer, but every reader sees
     * the single value that gets stored. Slots 1 and 2 stay null because cursor and hasMore are
     * encoded directly with StringSerializer and encodeBooleanElement.
     */
    private static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lambda.SerializerLambda(16)), null, null};
    private final List<HydrateItemDto> items;
    private final String cursor;
    private final boolean hasMore;

    public static KSerializer itemsSerializer() {
        return buildItemsSerializer();
    }

    /**
     * Each call builds a new ArrayListSerializer around HydrateItemDtoSerializer.INSTANCE; nothing
     * is cached here.
     */
    private static final KSerializer buildItemsSerializer() {
        return new ArrayListSerializer(HydrateItemDtoSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public HydratePageResponse(List<HydrateItemDto> list, String cursor, boolean hasMore, int mask, DefaultConstructorMarker marker) {
        // Bit 1 substitutes the empty list. This is what lets the no-argument constructor pass a
        // null list without failing the items null check.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list, (mask & 2) != 0 ? null : cursor, (mask & 4) != 0 ? false : hasMore);
    }

    // Used by the generated serializer; the mask tells which fields were present.
    public /* synthetic */ HydratePageResponse(int seenMask, List list, String cursor, boolean hasMore, SerializationConstructorMarker marker) {
        List resolvedList;
        if ((seenMask & 1) == 0) {
            // An absent items element becomes the empty list rather than null.
            resolvedList = EmptyList.INSTANCE;
        } else {
            resolvedList = list;
        }
        this.items = resolvedList;
        if ((seenMask & 2) == 0) {
            this.cursor = null;
        } else {
            this.cursor = cursor;
        }
        this.hasMore = (seenMask & 4) == 0 ? false : hasMore;
    }

    public static final void write$Self$shared_release(
            HydratePageResponse hydratePageResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Calling getValue on slot 0 creates the list serializer on the first encode that needs
        // it.
        Lazy[] serializers = childSerializers;
        // items is compared by equality with the default. A list equal to ch.s_2.U is skipped
        // unless output.shouldEncodeElementDefault(serialDesc, 0) is true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(hydratePageResponse.items, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), hydratePageResponse.items);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || hydratePageResponse.cursor != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, hydratePageResponse.cursor);
        }
        // hasMore is written only when it is true, so when defaults are skipped a page with
        // hasMore false carries no hasMore element.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || hydratePageResponse.hasMore) {
            output.encodeBooleanElement(serialDesc, 2, hydratePageResponse.hasMore);
        }
    }

    public HydratePageResponse(List<HydrateItemDto> list, String cursor, boolean hasMore) {
        // Only items is checked; a null cursor is stored as given.
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }

    public HydratePageResponse() {
        // 7 is 1|2|4, which gives an empty list, a null cursor and false.
        this(null, null, false, 7, null);
    }

    public static /* synthetic */ HydratePageResponse copy$default(
            HydratePageResponse hydratePageResponse, List list, String cursor, boolean hasMore, int mask, Object obj) {
        // A set bit keeps the receiver's value, so mask 6 replaces only the list.
        if ((mask & 1) != 0) {
            list = hydratePageResponse.items;
        }
        if ((mask & 2) != 0) {
            cursor = hydratePageResponse.cursor;
        }
        if ((mask & 4) != 0) {
            hasMore = hydratePageResponse.hasMore;
        }
        return hydratePageResponse.copy(list, cursor, hasMore);
    }

    public final List<HydrateItemDto> component1() {
        return this.items;
    }

    public final String component2() {
        return this.cursor;
    }

    public final boolean component3() {
        return this.hasMore;
    }

    /**
     * Repeats the items null check and builds a new instance. The list reference itself is shared
     * with the new instance, not copied.
     */
    public final HydratePageResponse copy(
            List<HydrateItemDto> list, String cursor, boolean hasMore) {
        Intrinsics.checkNotNullParameter(list, "items");
        return new HydratePageResponse(list, cursor, hasMore);
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final List<HydrateItemDto> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HydratePageResponse)) {
            return false;
        }
        HydratePageResponse hydratePageResponse = (HydratePageResponse) obj;
        if (!Intrinsics.areEqual(this.items, hydratePageResponse.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, hydratePageResponse.cursor)) {
            return false;
        }
        return this.hasMore == hydratePageResponse.hasMore;
    }

    @Override
    public int hashCode() {
        // Computes (items.hashCode() * 31 + cursorHash) * 31 + Boolean.hashCode(hasMore). For the
        // default instance this is (1 * 31 + 0) * 31 + 1237 = 2198, since an empty list hashes to
        // 1 and false hashes to 1237.
        int itemsHash = this.items.hashCode() * 31;
        String cursor = this.cursor;
        return Boolean.hashCode(this.hasMore) + ((itemsHash + (cursor == null ? 0 : cursor.hashCode())) * 31);
    }

    @Override
    public String toString() {
        List<HydrateItemDto> list = this.items;
        String cursor = this.cursor;
        boolean hasMore = this.hasMore;
        StringBuilder builder = new StringBuilder("HydratePageResponse(items=");
        builder.append(list);
        builder.append(", cursor=");
        builder.append(cursor);
        builder.append(", hasMore=");
        // The output reads HydratePageResponse(items=…, cursor=…, hasMore=…), with the list
        // printed through its own toString.
        return Bits.finish(builder, hasMore, ")");
    }
}
