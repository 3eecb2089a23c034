/*
 * Wraps one list of MuteDto for kotlinx.serialization. The list defaults to empty when the element
 * is absent on decode or when the no-argument constructor is used. Encoding writes the list only
 * when it is non-empty or the encoder asks for defaults. It uses a list serializer that is built
 * lazily and held in the static childSerializers array.
 */
package app.network;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.SerializerLambda;

@Serializable
public final class MutesResponse {
    public static final int STABLE_VERSION = 8;
    public static final ProfileSerializerProvider2 Companion = new ProfileSerializerProvider2();
    /**
     * Single lazy entry at index 0, read by writeSelf when the list is written.
     */
    private static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(25))};
    private final List<MuteDto> mutes;

    public MutesResponse() {
        // Passes mask 1 so the list falls back to an empty list.
        this(null, 1, null);
    }

    public static KSerializer accessCreateSerializer() {
        return createSerializer();
    }

    /**
     * Each call returns a new ArrayListSerializer over MuteDtoSerializer.
     */
    private static final KSerializer<List<MuteDto>> createSerializer() {
        return new ArrayListSerializer(MuteDtoSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * The only element is optional; a clear bit 0 yields an empty list, and a set bit stores the
     * decoded list without a null check.
     */
    public MutesResponse(int i, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.mutes = CollectionsKt.emptyList();
        } else {
            this.mutes = list;
        }
    }

    public final List<MuteDto> getMutes() {
        return this.mutes;
    }

    public MutesResponse(List<MuteDto> mutes) {
        Intrinsics.checkNotNullParameter(mutes, "mutes");
        this.mutes = mutes;
    }

    public MutesResponse(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public static MutesResponse copy$default(MutesResponse mutesResponse, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = mutesResponse.mutes;
        }
        return mutesResponse.copy(list);
    }

    public final MutesResponse copy(List<MuteDto> mutes) {
        Intrinsics.checkNotNullParameter(mutes, "mutes");
        return new MutesResponse(mutes);
    }

    @Override
    public String toString() {
        return "MutesResponse(mutes=" + this.mutes + ")";
    }

    @Override
    public int hashCode() {
        // Delegates to the list's own hash, so an empty list gives 1.
        return this.mutes.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutesResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mutes, ((MutesResponse) obj).mutes)) {
            return false;
        }
        return true;
    }

    public static final void writeSelf(MutesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy lazy = childSerializers[0];
        // An empty list is the default and is skipped unless defaults are encoded.
        if (!output.shouldEncodeElementDefault(serialDesc, 0)) {
            // Returns early only when defaults are not forced and the list equals an empty list by
            // content.
            if (!(!Intrinsics.areEqual(self.mutes, CollectionsKt.emptyList()))) {
                return;
            }
        }
        // Reached when defaults are forced or the list has at least one entry; the lazy serializer
        // is built on first use.
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) lazy.getValue(), self.mutes);
    }

    public final List<MuteDto> getMutesList() {
        return this.mutes;
    }
}
