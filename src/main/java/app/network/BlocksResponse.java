/*
 * Holds a list of blocked users as an immutable value that kotlinx.serialization encodes as a
 * single optional list element. The no-arg, defaults and decoding constructors fall back to
 * EmptyList.INSTANCE when no list is supplied. writeSelf leaves an empty list out unless the
 * encoder asks for defaults. The list's serializer is built lazily into a shared one-slot array
 * that getChildSerializers exposes and writeSelf reads. equals and hashCode depend only on the
 * list.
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
public final class BlocksResponse {
    public static final int STABLE = 8;
    public static final BlocksResponseCompanion Companion = new BlocksResponseCompanion();
    // The list serializer for "blocked" is created lazily.
    private static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> blockedSerializer())};
    private final List<UserDto> blocked;

    /**
     * Passes defaultsMask 1, so the null list argument is replaced by EmptyList.INSTANCE.
     */
    public BlocksResponse() {
        this(null, 1, null);
    }

    /**
     * Decoding path: with bit 0 of seenMask clear the key was absent and the field becomes
     * EmptyList.INSTANCE; with it set, the decoded list is kept.
     */
    public BlocksResponse(int seenMask, List list, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.blocked = EmptyList.INSTANCE;
            return;
        }
        this.blocked = list;
    }

    /**
     * Rejects a null list.
     */
    public BlocksResponse(List<UserDto> list) {
        Intrinsics.checkNotNullParameter(list, "blocked");
        this.blocked = list;
    }

    /**
     * Bit 0 of defaultsMask discards the list argument in favour of EmptyList.INSTANCE before the
     * checked constructor runs.
     */
    public BlocksResponse(List list, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    public static KSerializer blockedSerializer() {
        return createBlockedSerializer();
    }

    /**
     * Each call builds a new ArrayListSerializer around UserDtoSerializer; under PUBLICATION mode
     * the lazy slot keeps the first value published.
     */
    private static final KSerializer createBlockedSerializer() {
        return new ArrayListSerializer(UserDtoSerializer.INSTANCE);
    }

    /**
     * Returns the array itself, shared with writeSelf and every caller.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public final List<UserDto> component1() {
        return this.blocked;
    }

    public final BlocksResponse copy(List<UserDto> list) {
        Intrinsics.checkNotNullParameter(list, "blocked");
        return new BlocksResponse(list);
    }

    /**
     * Bit 0 of i keeps the current list instead of the argument; obj is not read.
     */
    public static BlocksResponse copy$default(BlocksResponse blocksResponse, List list, int i, Object obj) {
        return blocksResponse.copy((i & 1) != 0 ? blocksResponse.blocked : list);
    }

    public final List<UserDto> getBlocked() {
        return this.blocked;
    }

    @Override
    public int hashCode() {
        // Delegates to the list, so equal responses hash alike, as equals requires.
        return this.blocked.hashCode();
    }

    @Override
    public String toString() {
        return "BlocksResponse(blocked=" + blocked + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlocksResponse)) {
            return false;
        }
        BlocksResponse other = (BlocksResponse) obj;
        if (!Intrinsics.areEqual(this.blocked, other.blocked)) {
            return false;
        }
        return true;
    }

    /**
     * Any empty list equals EmptyList.INSTANCE under List equality, so an empty ArrayList is left
     * out as well.
     */
    public static final void writeSelf(BlocksResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // A list equal to the default ch.s_2.U is skipped unless output.shouldEncodeElementDefault(serialDesc, 0) is true.
        // Decoding an absent field restores that same default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || (!Intrinsics.areEqual(self.blocked, EmptyList.INSTANCE))) {
            // getValue() on slot 0 creates the list serializer on the first write that reaches
            // this line.
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.blocked);
        }
    }
}
