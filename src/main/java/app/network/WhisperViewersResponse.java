/*
 * Carries a list of WhisperViewerDto and an int count as an immutable value that
 * kotlinx.serialization can read and write. The defaults are EmptyList.INSTANCE and 0. The list's
 * serializer is built lazily and held in a static childSerializers array indexed by element.
 * write$Self$app_local_debug reads that array and leaves out any field that still equals its
 * default. The decoding constructor and the defaulting constructor both use bitmasks to choose
 * between supplied values and those defaults.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WhisperViewersResponse {
    public static final WhisperSerializerProvider Companion;
    public static final int VIEWERS_PAGE_SIZE = 8;
    /**
     * There is one slot per element. Slot 1 is null because count is written with encodeIntElement
     * and needs no serializer object.
     */
    private static final Lazy[] childSerializers;
    private final int count;
    private final List<WhisperViewerDto> viewers;

    static {
        WhisperSerializerProvider whisperSerializerProvider = new WhisperSerializerProvider();
        Companion = whisperSerializerProvider;
        // PUBLICATION mode lets racing first readers each build an ArrayListSerializer, but every
        // reader then gets the first value that was published.
        childSerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WhisperViewersResponse::listSerializer_delegate$lambda$0), null};
    }

    public WhisperViewersResponse() {
        // Mask 3 makes the defaulting constructor ignore both arguments, which gives an empty list
        // and count 0.
        this(null, 0, 3, null);
    }

    /**
     * A clear bit 1 replaces the list with EmptyList.INSTANCE and a clear bit 2 leaves count at 0.
     * For example, i = 2 gives an empty list and keeps i2.
     */
    public WhisperViewersResponse(int i, List list, int i2, SerializationConstructorMarker serializationConstructorMarker) {
        int i3 = 0;
        this.viewers = (i & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((i & 2) != 0) {
            i3 = i2;
        }
        this.count = i3;
    }

    /**
     * Bit 1 of i2 keeps the source's viewers and bit 2 keeps its count. copy then rejects a null
     * list.
     */
    public static WhisperViewersResponse copy$default(WhisperViewersResponse whisperViewersResponse, List<WhisperViewerDto> list, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            list = whisperViewersResponse.viewers;
        }
        if ((i2 & 2) != 0) {
            i = whisperViewersResponse.count;
        }
        return whisperViewersResponse.copy(list, i);
    }

    private static final KSerializer listSerializer() {
        return new ArrayListSerializer(WhisperViewerDtoSerializer.INSTANCE);
    }

    public static KSerializer listSerializer_delegate$lambda$0() {
        return listSerializer();
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public static final void write$Self$app_local_debug(WhisperViewersResponse whisperViewersResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazyArr = childSerializers;
        // areEqual calls the list's own equals, so any empty list, not only EmptyList.INSTANCE,
        // counts as the default and is left out unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(whisperViewersResponse.viewers, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), whisperViewersResponse.viewers);
        }
        // A count of 0 is the default and is written only when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || whisperViewersResponse.count != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, whisperViewersResponse.count);
        }
    }

    public final List<WhisperViewerDto> component1() {
        return this.viewers;
    }

    public final int component2() {
        return this.count;
    }

    public final WhisperViewersResponse copy(List<WhisperViewerDto> viewers, int count) {
        // A null list throws here, which keeps viewers non-null for hashCode and toString.
        Intrinsics.checkNotNullParameter(viewers, "viewers");
        return new WhisperViewersResponse(viewers, count);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperViewersResponse)) {
            return false;
        }
        WhisperViewersResponse whisperViewersResponse = (WhisperViewersResponse) other;
        if (!Intrinsics.areEqual(this.viewers, whisperViewersResponse.viewers) || this.count != whisperViewersResponse.count) {
            return false;
        }
        return true;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<WhisperViewerDto> getViewers() {
        return this.viewers;
    }

    @Override
    public int hashCode() {
        // viewers is hashed without a null check because every constructor path gives it a list.
        // Combined with count, the all-default instance hashes to 0, since an empty list hashes to
        // 1, times 31, plus 0 is 31… see below: the result is 1 × 31 + 0 = 31.
        return Integer.hashCode(this.count) + (this.viewers.hashCode() * 31);
    }

    @Override
    public String toString() {
        List<WhisperViewerDto> list = this.viewers;
        int i = this.count;
        return "WhisperViewersResponse(viewers=" + list + ", count=" + i + ")";
    }

    public WhisperViewersResponse(List<WhisperViewerDto> viewers, int count) {
        Intrinsics.checkNotNullParameter(viewers, "viewers");
        this.viewers = viewers;
        this.count = count;
    }

    public WhisperViewersResponse(List list, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit selects the default: bit 1 gives EmptyList.INSTANCE and bit 2 gives 0, before
        // the checking constructor runs.
        this((i2 & 1) != 0 ? EmptyList.INSTANCE : list, (i2 & 2) != 0 ? 0 : i);
    }
}
